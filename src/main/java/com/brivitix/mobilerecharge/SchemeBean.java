/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.brivitix.mobilerecharge;

public class SchemeBean {
}
