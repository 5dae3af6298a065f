/*
 * Entity mapped by LiteOrm to the Contacts table, with an auto-incremented int key and a unique
 * phone column.
 */
package com.valnovan.farmer.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

@Table("Contacts")
public class MyContacts {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    /**
     * The unique constraint means no two rows can share a phone value.
     */
    @Unique
    public String phone;
    public String username;
}
