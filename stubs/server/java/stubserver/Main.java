// Stand-in for the app's backend: runs StubServer on its own until the process is stopped.
package stubserver;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        StubServer.start();
        System.out.println("Stand-in backend at " + StubServer.url());
        Thread.currentThread().join();
    }
}
