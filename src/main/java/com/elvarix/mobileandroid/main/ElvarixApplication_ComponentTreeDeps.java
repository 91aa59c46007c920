/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package com.elvarix.mobileandroid.main;

public final class ElvarixApplication_ComponentTreeDeps {
}
