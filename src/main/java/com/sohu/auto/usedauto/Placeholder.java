/*
 * An empty final class with no fields, constructors or methods.
 */
package com.sohu.auto.usedauto;

public final class Placeholder {}
