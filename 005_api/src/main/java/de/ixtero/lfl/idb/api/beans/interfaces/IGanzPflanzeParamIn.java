/*
 * Offers the selectable harvest types as KzTaggedStringValue entries and the current one. It also
 * gives a price modifier looked up by two int codes.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.List;

public interface IGanzPflanzeParamIn {

	public abstract List<KzTaggedStringValue> getMoeglicheErnteArten();

	public abstract Integer getCurErnteArt();

	public abstract Double getPreisModForErnteArtAndBetrZeitraum(int trocken,
			int betrZeitraum);

}
