// Stand-in for XPopup's PopupPosition: written from this app's callers (only Bottom is used).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
