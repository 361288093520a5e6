/*
 * Describes one column for the generators: its Java type name, its field name, and whether it is a
 * timestamp or a key. It can also carry domain, length, range and document details.
 */
package com.talrevan.bizlayer.dataobjects.generate;

public class DataObjectGeneratorTableDefColumn
{
	/**
	 * The shorter constructors set timeStamp and isKey to false where they are not given and leave
	 * domTabName, lengthString, intMin, intMax and specialDocument null; only the nine-argument
	 * form sets those.
	 */
	public DataObjectGeneratorTableDefColumn(String javaType, String fieldName,
			boolean timeStamp)
	{
		super();
		this.javaType = javaType;
		this.fieldName = fieldName;
		this.timeStamp = timeStamp;
		this.isKey=false;
	}

	public DataObjectGeneratorTableDefColumn(String javaType, String fieldName)
	{
		super();
		this.javaType = javaType;
		this.fieldName = fieldName;
		this.timeStamp = false;
		this.isKey=false;
	}

	public DataObjectGeneratorTableDefColumn(String javaType, String fieldName,
			boolean timeStamp, boolean isKey)
	{
		super();
		this.javaType = javaType;
		this.fieldName = fieldName;
		this.timeStamp = timeStamp;
		this.isKey = isKey;
	}

	public DataObjectGeneratorTableDefColumn(String javaType, String fieldName,
			boolean timeStamp, boolean isKey, 
			String domTabName, Integer lengthString, Integer intMin,
			Integer intMax, String specialDocument)
	{
		super();
		this.javaType = javaType;
		this.fieldName = fieldName;
		this.timeStamp = timeStamp;
		this.isKey = isKey;
		this.domTabName = domTabName;
		this.lengthString = lengthString;
		this.intMin = intMin;
		this.intMax = intMax;
		this.specialDocument = specialDocument;
	}

	/**
	 * javaType is written verbatim into generated declarations. The collection generator also
	 * matches it, ignoring case, to choose a result-set getter.
	 */
	String javaType;
	String fieldName;
	String domTabName;
	Integer lengthString;
	boolean timeStamp;
	boolean isKey;
	Integer intMin;
	Integer intMax;
	String specialDocument;

}
