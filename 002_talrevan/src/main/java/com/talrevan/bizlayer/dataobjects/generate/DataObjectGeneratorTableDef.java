/*
 * Holds the description of one table for the generators: schema, entity name, select prefix,
 * unique-id field name, an optional master entity and the column list.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import java.util.ArrayList;
import java.util.List;

public class DataObjectGeneratorTableDef {
	String schemaName;
	String uniqueIdFieldName;
	String selectPrefix;
	String entityName;
	String masterEntity; // Wenn es eine Collection fuer ein Unterobjekt wird,
							// dann ist das das Master-objekt

	public DataObjectGeneratorTableDef(String schemaName,
			String uniqueIdFieldName, String selectPrefix, String entityName) {
		super();
		this.schemaName = schemaName;
		this.uniqueIdFieldName = uniqueIdFieldName;
		this.selectPrefix = selectPrefix;
		this.entityName = entityName;
		// masterEntity stays null here; only the five-argument constructor sets it.
		this.masterEntity=null;
	}

	public DataObjectGeneratorTableDef(String schemaName,
			String uniqueIdFieldName, String selectPrefix, String entityName,
			String masterEntity) {
		super();
		this.schemaName = schemaName;
		this.uniqueIdFieldName = uniqueIdFieldName;
		this.selectPrefix = selectPrefix;
		this.entityName = entityName;
		this.masterEntity = masterEntity;
	}

	/**
	 * Both lists are final and are handed out live by their getters, so callers fill columns in
	 * place. The generators read it in insertion order.
	 */
	final List<DataObjectGeneratorTableDefColumn> columns = new ArrayList<>();
	final List<String> subentites = new ArrayList<>();

	public List<DataObjectGeneratorTableDefColumn> getColumns() {
		return columns;
	}

	public List<String> getSubentites() {
		return subentites;
	}

}
