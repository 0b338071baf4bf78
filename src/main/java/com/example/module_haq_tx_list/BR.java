/*
 * Integer ids for binding variables; 0 stands for all variables.
 */
package com.example.module_haq_tx_list;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
