/*
 * Declares how an injection component fills an AddressFormFragment's dependency fields.
 */
package com.elvarix.mobileandroid.ui.address;

public interface AddressFormFragment_GeneratedInjector {
  void injectAddressFormFragment(AddressFormFragment addressFormFragment);
}
