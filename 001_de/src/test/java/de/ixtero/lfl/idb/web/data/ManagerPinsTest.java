package de.ixtero.lfl.idb.web.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The shipped PinsValid.txt / PinsBlackListed.txt hold no PIN: a PIN from newPins.html is valid
 * only once its MD5 line is added to PinsValid.txt.
 */
class ManagerPinsTest {

  @Test
  void newPinIsRefusedUntilItsMd5IsListed() {
    ManagerPins pins = new ManagerPins();
    // Three PINs, each of exactly 8 digits.
    List<String> created = pins.createNewPins(3);
    assertEquals(3, created.size());
    String pin = created.get(0);
    assertTrue(pin.matches("\\d{8}"), pin);
    String md5 = pins.convertPinsToMd5(List.of(pin)).get(0);
    // The MD5 is 32 lowercase hex characters.
    assertTrue(md5.matches("[0-9a-f]{32}"), md5);

    assertFalse(pins.login(pin), "the shipped files hold no valid PIN");
    assertTrue(pins.validPins.isEmpty());
    assertTrue(pins.blacklistPins.isEmpty());

    // validPins takes the MD5 line, while blacklistPins below takes the plain PIN.
    pins.validPins.add(md5); // as the admin's line in PinsValid.txt
    assertTrue(pins.login(pin));
    pins.blacklistPins.add(pin);
    // The blacklist wins over a listed MD5.
    assertFalse(pins.login(pin), "a blacklisted PIN stays refused");
  }
}
