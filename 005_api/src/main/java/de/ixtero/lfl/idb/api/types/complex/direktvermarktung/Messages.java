/*
 * Looks up localized texts for this package from a resource bundle that is loaded once, when the
 * class initializes.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	 protected static final String BUNDLE_NAME = "de.ixtero.lfl.idb.api.types.complex.direktvermarktung.direktvermarktung"; //$NON-NLS-1$

	  protected static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	  protected Messages() {
  }

	  /**
	   * 
	   * @param key
	   *          i18n Schlüssel
	   * @return Propertiesvalue.
	   */
  public static String getString(String key) {
    try {
      return RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      // A missing key returns the key wrapped in exclamation marks, e.g. !titel!, instead of
      // throwing.
      return '!' + key + '!';
    }
  }
}
