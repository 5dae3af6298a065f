/*
 * Row of the LiteOrm table "Version" holding a version name and an int notTip flag.
 */
package com.valnovan.farmer.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("Version")
public class VersionBean {

    /**
     * AUTO_INCREMENT lets the database assign id on insert.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public int notTip;
    public String versionName;
}
