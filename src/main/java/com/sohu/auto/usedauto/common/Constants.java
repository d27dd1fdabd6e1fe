/*
 * Declares a final class with no fields or methods.
 */
package com.sohu.auto.usedauto.common;

public final class Constants {
}
