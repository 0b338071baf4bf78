/*
 * Integer ids for the bindable names, where 0 stands for all properties.
 */
package com.example.module_home;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
