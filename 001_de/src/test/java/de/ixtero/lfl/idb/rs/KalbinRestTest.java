/*
 * Builds a heifer-rearing config that carries a single change, runs it through
 * IdbRestServices.computeKalbinBerechChanges, and checks that the manure type arrived in the
 * calculation's parameters.
 */
package de.ixtero.lfl.idb.rs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import de.ixtero.lfl.idb.api.berech.KalbinBerech;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigKalbinAufzucht;

/** REST computekalbinchanges applies each change of its config to the heifer calculation. */
class KalbinRestTest {

	@Test
	void widueDuengerArtChangesTheManureType() {
		VerfahrensConfigKalbinAufzucht config = new VerfahrensConfigKalbinAufzucht();
		// The assertion below reads this same value back from getParam().
		config.setWidueDuengerArt(2);
		KalbinBerech rech = new IdbRestServices().computeKalbinBerechChanges(config);
		assertEquals(2, rech.getParam().getWidueDuengerArt());
	}
}
