/*
 * Declares an empty class with no fields or methods.
 */
package com.mideria.vinagood;

public class MainActivity  {}
