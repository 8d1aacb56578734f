/*
 * Empty superclass extended by the friend, group, group member and student table classes; it adds
 * no fields or methods.
 */
package com.ixvora.teacher.data.db;

public class BaseTable {
}
