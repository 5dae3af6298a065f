// Stand-in for Luban's CompressionPredicate: written from this app's callers; false leaves a file
// uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
