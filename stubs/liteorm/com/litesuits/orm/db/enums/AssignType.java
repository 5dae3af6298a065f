// Stand-in for LiteOrm's AssignType: written from this app's callers (only AUTO_INCREMENT is used).
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT
}
