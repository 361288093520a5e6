/*
 * Builds Java source text from a table definition: one method emits a data-object class bound to a
 * database table, and the other emits a Swing detail panel that edits such an object. Both walk
 * tableDef.columns many times, and each pass writes one generated member. Key columns are skipped,
 * except where the key is appended as the last element of the parallel metadata arrays. Each
 * subentity name becomes a collection field, a getter, a tab and a list manager, and both outputs
 * build class names the same way: first letter upper-cased plus a suffix such as Collection or
 * List. Each method returns the complete text as a String and writes nothing itself.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import com.talrevan.utils.StringHelper;

/**
 * Stateless holder of two static generators; the output depends only on the
 * DataObjectGeneratorTableDef passed in, so calls can be repeated and made in any order.
 */
public class DataObjectGeneratorMasterEntityConvenient {

	/**
	 * Hier wird der Java-Quellcode des Datenobjekts generiert.
	 * 
	 * @param tableDef Tabellendefinition
	 * @return der erzeugte Quellcode
	 */
	public static String generateDataObjectMasterEntityConvenient(
			DataObjectGeneratorTableDef tableDef)
	{
		/*
		 * StringBuilder verwenden, Erleichtert das Zerschneiden von
		 * langen erzeugten Strings
		 */
		StringBuilder strbuild = new StringBuilder();

		// Imports und Klassenkopf sind fest vorgegeben
		strbuild.append("import java.io.Serializable;\n"
				+ "import java.math.BigDecimal;\n"
				+ "import java.math.BigInteger;\n"
				+ "import java.sql.Connection;\n"
				+ "import java.sql.ResultSet;\n"
				+ "import java.sql.SQLException;\n" + "import java.util.Date;\n"
				+ "\n"
				+ "import org.apache.logging.log4j.LogManager;\n"
				+ "\n"
				+ "import com.talrevan.bizlayer.BizLayerException;\n"
				+ "import com.talrevan.bizlayer.UniqueIdCreator;\n"
				+ "import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;\n"
				+ "import com.talrevan.gui.ManagerExceptions;\n"
				+ "import com.talrevan.sql.RudiResultSetHelper;\n"
				+ "import com.talrevan.utils.StringHelper;\n"
				+ "import com.talrevan.utils.MiscHelper;\n" + "\n"
				+ "public class " + tableDef.entityName
				+ " extends DataObjectMasterEntityConvenient<"
				+ tableDef.entityName + "> " + "implements Serializable\n"
				+ "{\n" + "private static final long serialVersionUID = 1L;\n"
				+ "\n" + "private static final String selectPrefix=\""
				+ tableDef.selectPrefix + "\";\n"
				+ "\n" + "// Databasefields\n");

		// Datenbankfelder
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// Key columns get no member field, because the generated class takes its unique id
			// from the superclass; getValues later fills the key slot from getUniqueId().
			if (!col.isKey)
				strbuild.append(col.javaType + " " + col.fieldName + ";\n");
		}
		
		// Each subentity name yields a field typed by its capitalized name plus Collection; for
		// example "position" gives PositionCollection positionCollection. The emitted
		// constructors, getter and save, delete and validation hooks all use this same field name.
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append (
					StringHelper.upperCaseFirstCharacter(subentity) +
						"Collection " + subentity + "Collection;\n");
			}
		}
		
		// tableName is schema-qualified (schemaName.entityName) and also serves as the column
		// qualifier inside selectFieldNameList; tableBezeichnung is the bare entity name.
		strbuild.append("\npublic static String tableName=\""
				+ tableDef.schemaName + "." + tableDef.entityName + "\";\n"
				+ "public static String tableBezeichnung=\""
				+ tableDef.entityName + "\";\n"
				+ "public static String[] fields=new String[] {\n");

		// Feldnamen (alle ohne die UniqueID)
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// fields, isTimeStamp, isKey and getValues are parallel: each lists the non-key
			// columns in definition order and then the key column, so index i means the same
			// column in all of them. A change to the ordering must be made in every one of these
			// passes.
			if (!col.isKey)
				strbuild.append("\"" + col.fieldName + "\",\n");
		}

		// Ganz zum Schluß die UniqueId
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// The key entry is written without a trailing comma, so with one key column it closes
			// the list as the last array element, after the comma-terminated non-key entries.
			if (col.isKey)
				strbuild.append("\"" + col.fieldName + "\"\n");
		}

		strbuild.append("\n};\n\npublic static Boolean[] isTimeStamp=new Boolean[]\n{");
		// isTimeStamp
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// One Boolean per non-key column, in the same order as fields, taken from
			// col.timeStamp; the key slot is written as FALSE.
			if (!col.isKey)
			{
				if (col.timeStamp)
					strbuild.append("Boolean.TRUE,\n");
				else
					strbuild.append("Boolean.FALSE,\n");
			}
		}

		// Ganz zum Schluß die UniqueId
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey)
				strbuild.append("Boolean.FALSE\n");
		}

		strbuild.append("};\n\npublic static Boolean[] isKey=new Boolean[]\n{");
		// isKey
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// Mirrors the order of fields: FALSE for every non-key column and TRUE for the key
			// slot, so the position of TRUE marks the key.
			if (!col.isKey)
				strbuild.append("Boolean.FALSE,\n");
		}

		// Ganz zum Schluß die UniqueId
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey)
				strbuild.append("Boolean.TRUE\n");
		}

		strbuild.append("};\n\npublic static String selectFieldNameList=\n");
		// Select
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// Each non-key column emits one fragment of a Java string concatenation. For tableName
			// schema.Kunde, selectPrefix p_ and field name, the generated expression evaluates to
			// "schema.Kunde.Name p_Name, ": a qualified column followed by an alias made from
			// selectPrefix and the capitalized field name.
			if (!col.isKey)
			{
				strbuild.append("tableName+\"."
						+ StringHelper
								.upperCaseFirstCharacter(col.fieldName)
						+ " \"" + "+selectPrefix+\""
						+ StringHelper
								.upperCaseFirstCharacter(col.fieldName)
						+ ", \"+\n");
			}
		}

		// Ganz zum Schluß die UniqueId
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey)
			{
				// The key column closes the list: its fragment has no comma, and the emitted
				// semicolon ends the selectFieldNameList initializer, so the key has to be written
				// last.
				strbuild.append("tableName+\"."
						+ StringHelper
								.upperCaseFirstCharacter(col.fieldName)
						+ " \"" + "+selectPrefix+\""
						+ StringHelper
								.upperCaseFirstCharacter(col.fieldName)
						+ " \";\n");
			}
		}

		// uniqueIdFieldNameFromSelectList is selectPrefix followed by tableDef.uniqueIdFieldName
		// as given, while the select list above writes the key alias from the key column's
		// capitalized field name.
		strbuild.append("\npublic static String uniqueIdFieldName=\""
				+ tableDef.uniqueIdFieldName + "\";\n"
				+ "public static String uniqueIdFieldNameFromSelectList=selectPrefix+\""
				+ tableDef.uniqueIdFieldName + "\";\n\n" + "public "
				+ tableDef.entityName + "()\n" + "{\n" + "super();\n");

		// The no-argument constructor ends by creating each subentity collection with this object
		// as owner and calling createForMasterEntity() on it, so the collection fields are
		// assigned before the constructor returns.
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append(
						subentity + "Collection=new " +
								StringHelper.upperCaseFirstCharacter(subentity)
								+ "Collection(this);\n");
				// createForMasterEntity() is emitted right after the collection is constructed,
				// inside the same constructor.
				strbuild.append(
						subentity + "Collection.createForMasterEntity();\n");
			}
		}

		// These overrides only hand the static metadata above to the superclass, which reads each
		// table's name, field list, flags and select list through these instance methods.
		strbuild.append("}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getUniqueIdFieldNameFromSelectList()\n"
				+ "{\n"
				+ "return uniqueIdFieldNameFromSelectList;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getUniqueIdFieldName()\n"
				+ "{\n"
				+ "return uniqueIdFieldName;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getTableName()\n"
				+ "{\n"
				+ "return tableName;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getTableBezeichnung()\n"
				+ "{\n"
				+ "return tableBezeichnung;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String[] getFields()\n"
				+ "{\n"
				+ "return fields;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected Boolean[] getIsTimeStamp()\n"
				+ "{\n"
				+ "return isTimeStamp;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected Boolean[] getIsKey()\n"
				+ "{\n"
				+ "return isKey;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public String getSelectFieldNameList()\n"
				+ "{\n"
				+ "return selectFieldNameList;\n"
				+ "}\n"
				+ "\n"
				+ "public "
				+ tableDef.entityName
				+ "(Connection conn)\n"
				+ "{\n"
				+ "super(conn);\n");

		// The Connection constructor repeats the subentity setup because it calls super(conn)
		// rather than this(), so the block in the no-argument constructor does not run for it.
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append(
						subentity + "Collection=new " +
								StringHelper.upperCaseFirstCharacter(subentity)
								+ "Collection(this);\n");
				strbuild.append(
						subentity + "Collection.createForMasterEntity();\n");
			}
		}

		strbuild.append("}\n"
				+ "\n"
				+ "public "
				+ tableDef.entityName
				+ "(Connection conn, int uniqueId)\n"
				+ "{\n" + "super(conn, uniqueId);\n");

		// Same collection setup for the (conn, uniqueId) constructor, which also goes straight to
		// the superclass.
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append(
						subentity + "Collection=new " +
								StringHelper.upperCaseFirstCharacter(subentity)
								+ "Collection(this);\n");
				strbuild.append(
						subentity + "Collection.createForMasterEntity();\n");
			}
		}

		strbuild.append("}\n"
				+ "\n"
				+ "public "
				+ tableDef.entityName
				+ "(int uniqueId)\n"
				+ "{\n" + "this(null,uniqueId);\n");

		// The (int uniqueId) constructor has no connection and passes null to the (conn, uniqueId)
		// constructor through this(null, uniqueId).
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append(
						subentity + "Collection=new " +
								StringHelper.upperCaseFirstCharacter(subentity)
								+ "Collection(this);\n");
				strbuild.append(
						subentity + "Collection.createForMasterEntity();\n");
			}
		}

		// fillFromResultSetExists reads every non-key column from the current row, using the same
		// alias that selectFieldNameList gives it; the key column is not read here.
		strbuild.append("}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected void fillFromResultSetExists(ResultSet res)\n"
				+ "throws SQLException\n" + "{\n");

		// resultSet
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey)
			{
				// The RudiResultSetHelper method is picked by a case-insensitive match on
				// javaType. The checks are independent ifs, and a type not listed keeps the
				// literal "???" as the method name in the emitted call.
				String resultSetHelperGetter = "???";
				
				if (col.javaType.equalsIgnoreCase("String")) {
					resultSetHelperGetter = "getString";
				}
				
				// TimeStamp wird gesondert behandelt (getTimestamp statt getDate)
				if (col.javaType.equalsIgnoreCase("Date")) {
					// A Date column flagged timeStamp is read with getTimestamp; plain Date
					// columns use getDate.
					if (col.timeStamp) resultSetHelperGetter = "getTimestamp";
					else resultSetHelperGetter = "getDate";
				}
				
				if (col.javaType.equalsIgnoreCase("Long")) {
					resultSetHelperGetter = "getLong";
				}
				
				if (col.javaType.equalsIgnoreCase("Integer")) {
					resultSetHelperGetter = "getInteger";
				}
				
				if (col.javaType.equalsIgnoreCase("Double")) {
					resultSetHelperGetter = "getDouble";
				}
				
				if (col.javaType.equalsIgnoreCase("BigInteger")) {
					resultSetHelperGetter = "getBigInteger";
				}
				
				if (col.javaType.equalsIgnoreCase("BigDecimal")) {
					resultSetHelperGetter = "getBigDecimal";
				}
				
				if (col.javaType.equalsIgnoreCase("Boolean")) {
					// Boolean columns are read through getBooleanFromShort rather than a direct
					// boolean getter.
					resultSetHelperGetter = "getBooleanFromShort";
				}
				
				if (col.javaType.equalsIgnoreCase("Short")) {
					resultSetHelperGetter = "getShort";
				}
				
				// Example: field name of type String gives
				// name=RudiResultSetHelper.getString(res,selectPrefix+"Name"); the label matches
				// the alias written into selectFieldNameList.
				strbuild.append(col.fieldName
						+ "=RudiResultSetHelper."
						+ resultSetHelperGetter
						+ "(res,"
						+ "selectPrefix+"
						+ "\""
						+ StringHelper
								.upperCaseFirstCharacter(col.fieldName)
						+ "\""
						+ ");\n");
			} // if !Key
		} // for columns

		strbuild.append("}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected void emptyMembers()\n"
				+ "{\n");

		// Emptys
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// emptyMembers sets every non-key field to null; this needs reference types, and every
			// javaType the result-set mapping recognises is a wrapper or object type.
			if (!col.isKey)
				strbuild.append(col.fieldName + "=null;\n");
		} // for columns

		// getDesignation is emitted as the unique id followed by a hyphen. toString delegates to
		// it, and on BizLayerException it logs the error and returns the exception message instead
		// of throwing.
		strbuild.append("\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public String toString()\n"
				+ "{\n"
				+ "try\n"
				+ "{\n"
				+ "return getDesignation();\n"
				+ "}\n"
				+ "catch (BizLayerException ble)\n"
				+ "{\n"
				+ "LogManager.getLogger(this.getClass()).error(\n"
				+ "\"Interner Fehler: \" + ble.getMessage(), ble);\n"
				+ "return ble.getMessage();\n"
				+ "}\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public String getDesignation() throws BizLayerException\n"
				+ "{\n"
				+ "return \"\"+getUniqueId()+\"-\";\n"
				+ "}\n"
				+ "\n"
				+ "\n");

		// Getter und Setter
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey)
			{
				// Generated getters and setters load lazily, calling loadFromDatabase() first when
				// isLoaded() is false. A setter returns early when the new value equals the
				// current one under a null-tolerant comparison, so setChanged() runs only for a
				// real change, and it runs before the field is assigned.
				strbuild.append("public "
						+ col.javaType
						+ " get"
						+ StringHelper.upperCaseFirstCharacter(col.fieldName)
						+ "() throws BizLayerException\n"
						+ "{\n"
						+ "if (!isLoaded()) loadFromDatabase();\n"
						+ "return "
						+ col.fieldName
						+ ";\n"
						+ "}\n"
						+ "\n"
						+ "public void set"
						+ StringHelper.upperCaseFirstCharacter(col.fieldName)
						+ "("
						+ col.javaType
						+ " param)\n"
						+ "throws BizLayerException\n"
						+ "{\n"
						+ "if (!isLoaded()) loadFromDatabase();\n"
						+ "\n"
						+ "if (MiscHelper.equalsNullTolerant(\n"
						+ col.fieldName
						+ ",param)) return;\n"
						+ "\n"
						+ "setChanged();\n"
						+ "\n"
						+ "this."
						+ col.fieldName
						+ " = param;\n"
						+ "}\n"
						+ "\n");
			} // if !Key
		} // for columns

		// getValues
		strbuild.append(""
				+ "\n"
				+ "@Override\n"
				+ "protected Object[] getValues()\n"
				+ "{\n"
				+ "Object[] ret=new Object[fields.length];\n"
				+ "\n"
				+ "int i=0;\n");

		// getValues fills ret in the same order as fields, and i advances once per column, so the
		// key value, taken from getUniqueId(), lands in the last slot.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey)
				strbuild.append("ret[i]=" + col.fieldName + ";i++;\n");
		}

		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey)
				strbuild.append("ret[i]=getUniqueId();i++;\n");
		}

		// compareTo, equalsTyped und copyTo
		strbuild.append("\nreturn ret;\n}\n" + "\n"
				+ "@Override\n"
				+ "public int compareTo("
				+ tableDef.entityName
				+ " o)\n"
				+ "{\n"
				+ "return MiscHelper.compareNullTolerant(getUniqueId(), o.getUniqueId());\n"
				+ "}\n"
				+ "\n"
				+ "/**\n"
				+ "* Vergleicht, ob ein anderes Objekt gleich mit diesem hier ist.\n"
				+ "*\n"
				+ "* @param obj Das Objekt mit dem verglichen werden soll\n"
				+ "* @return boolean true, wenn gleich, false wenn nicht\n"
				+ "* @exception None\n" + "*/\n"
				+ "@Override\n"
				+ "public boolean equalsTyped("
				+ tableDef.entityName
				+ " obj)\n"
				+ "{\n"
				+ "if (obj==this) return true;\n"
				+ "if (obj==null) return false;\n"
				+ "\n"
				+ "return MiscHelper.equalsNullTolerant(getUniqueId(), obj.getUniqueId());\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public void copyTo("
				+ tableDef.entityName
				+ " target)\n"
				+ "{\n");
		
		// copyTo assigns the non-key fields directly on the target and gives the target its own
		// clone of each subentity collection, created with the target as owner. The key is not
		// copied; compareTo and equalsTyped above look only at the unique id.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey)
				strbuild.append("target." + col.fieldName + "=" + col.fieldName
						+ ";\n");
		}
		
		if (!tableDef.getSubentites().isEmpty()) {
			// The clone assignments sit in a try with an empty catch for BizLayerException, so
			// copyTo never throws it. A failure in one clone skips the assignments that follow it.
			strbuild.append ("try\n{\n");
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append (
						"target." + subentity + "Collection=" + subentity +
						"Collection.cloneMe(target);");
			}
			strbuild.append("}\ncatch(BizLayerException ble) {}\n");
		}
			
		// createNewDataObject(Integer) maps a null id to the no-argument constructor and any other
		// id to the (int uniqueId) constructor. The trailing @Override belongs to the
		// isSubEntitiesNeedToBeSaved method written by the branch below.
		strbuild.append ("}\n" // copyTo
				+ "\n" +
				"@Override\n" +
				"protected " + tableDef.entityName +
				" createNewDataObject()\n" +
				"{\n" +
				"return new " +
				tableDef.entityName + "();\n" +
				"}\n" +
				"\n" +
				"@Override\n" +
				"protected " + tableDef.entityName +
				" createNewDataObject(Integer uniqueId)\n" +
				"{\n" +
				"if (uniqueId==null) return new " +
				tableDef.entityName + "();\n" +
				"return new " +
				tableDef.entityName + "(uniqueId.intValue());\n" +
				"}\n" +
				"\n" +
				"@Override\n" + // isSubEntitiesNeedToBeSaved
				""
				);

		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append (
					"protected boolean isSubEntitiesNeedToBeSaved() throws BizLayerException\n" +
					"{\n" +
					"return \n" // fuer || Logik
					);
			// started keeps the || operator between terms and never before the first one. For
			// subentities a and b the body becomes return aCollection.needsToBeSavedToDB() ||
			// bCollection.needsToBeSavedToDB(); with no subentities the method returns false.
			boolean started = false;
			for (String subentity : tableDef.getSubentites()) {
				if (started) strbuild.append("\n||");
				else started = true;
				
				strbuild.append (subentity + "Collection.needsToBeSavedToDB()" );
			}
			strbuild.append (";\n}\n");
		} else {
			strbuild.append ("protected boolean isSubEntitiesNeedToBeSaved() throws BizLayerException\n" +
							 "{\n" +
							 "return false;\n" +
							 "}\n");
		}
		
		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append(
		"@Override\n" +
		"protected void saveSubEntities() throws BizLayerException\n" +
		"{\n");
				// saveSubEntities writes the master id into every child through a setter named
				// after the master's uniqueIdFieldName; for example kundeId gives
				// obj.setKundeId(getUniqueId()). It then saves the collection, so each child row
				// carries the current master id, or null when the master has none yet.
				for (String subentity : tableDef.getSubentites()) {
					strbuild.append (
							"for (" +
							StringHelper.upperCaseFirstCharacter(subentity) +
							" obj: " + subentity + "Collection.getDataArray())\n" +
							"{\n" +
							"if (getUniqueId()!=null)\n" +
							"obj.set" + StringHelper.upperCaseFirstCharacter(tableDef.uniqueIdFieldName) + "(getUniqueId());\n" +
							"else\n" +
							"obj.set" + StringHelper.upperCaseFirstCharacter(tableDef.uniqueIdFieldName) + "(null);\n" +
							"}\n" +
							"\n" +
							subentity + "Collection.saveToDatabase();\n"
							);
				}
				strbuild.append("}\n");
			} else {
				// Empty overrides are still emitted when there are no subentities, so every
				// generated class declares the same set of hooks whether or not it has
				// subentities.
				strbuild.append (
						"@Override\n" +
						"protected void saveSubEntities() throws BizLayerException\n" +
						"{\n" +
						"}\n"
						);
			}
		
		strbuild.append (
				"\n\n"	 // subentites.forceChange für jede unterentität
				);
		
		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append(
					"@Override\n" +
					"protected void forceChangedSubEntities() throws BizLayerException\n" +
					"{\n");
			// forceChangedSubEntities and deleteSubEntities skip any subentity collection that is
			// null.
			for (String subentity: tableDef.getSubentites()) {
				strbuild.append(
					"if (" + subentity + "Collection!=null) " + 
					subentity + "Collection.forceChanged();\n");
			}
			strbuild.append ("}\n");
		} else {
			strbuild.append (
					"@Override\n" +
					"protected void forceChangedSubEntities() throws BizLayerException\n" +
					"{\n" +
					"}\n"
					);
		}
		
		strbuild.append (
				"\n\n"	 // subentites.delete für jede unterentität
				);
		
		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append(
					"@Override\n" +
					"protected void deleteSubEntities() throws BizLayerException\n" +
					"{\n");
				for (String subentity: tableDef.getSubentites()) {
					strbuild.append(
						"if (" + subentity + "Collection!=null) " + 
						subentity + "Collection.deleteFromDatabase();");
				}
				strbuild.append ("}\n");
			} else {
				strbuild.append (
						"@Override\n" +
						"protected void deleteSubEntities() throws BizLayerException\n" +
						"{\n" +
						"}\n"
						);
			}
		
		// subentites.getter
		if (!tableDef.getSubentites().isEmpty()) {
			// Each subentity gets a public getter named get plus its capitalized name, for example
			// getPosition() returning positionCollection; the detail-panel generator below calls
			// these same names.
			for (String subentity: tableDef.getSubentites()) {
				strbuild.append (
						"public " + StringHelper.upperCaseFirstCharacter(subentity) +
						"Collection get" +
						StringHelper.upperCaseFirstCharacter(subentity) +
						"()\n" +
						"{\n");
				strbuild.append ("return " + subentity + "Collection;\n");
				strbuild.append ("}\n");		
			}
		}
	
		// clone loads the object first so copyTo copies loaded values; a load failure is shown
		// through ManagerExceptions.showInternalError and cloning continues anyway. The clone is
		// given the original's connection. checkValid joins the system and business-rule messages
		// with StringHelper.appendTwoStrings.
		strbuild.append(	
				"\n@Override\n" +
				"public " + tableDef.entityName + " clone()\n" +
				"{\n" +
				"try\n" +
				"{\n" +
				"\tif (!isLoaded()) loadFromDatabase();\n" +
				"}\n" +
				"catch(BizLayerException ble)\n" +
				"{\n" +
				"\tManagerExceptions.showInternalError(ble);\n" +
				"}\n" +
				"\n" +
				tableDef.entityName + " neu=super.clone();\n" +
				"\n" +
				"neu.setDBConnection(getDBConnection());\n" +
				"\n" +
				"copyTo(neu);\n" +
				"\n" +
				"return neu;\n" +
				"}\n" +
				"\n" +
				"@Override\n" +
				"public String checkValid() throws BizLayerException\n" +
				"{\n" +
				"return StringHelper.appendTwoStrings(checkValidSystem(),checkValidBizRules());\n" +
				"}\n" +
				"\n" +
				"@Override\n" +   
				"public void createUniqueId() throws BizLayerException\n" +
				"{\n" +
				"super.createUniqueId();\n"
		);
		
		// After super.createUniqueId() assigns the id, the new value is pushed into every child of
		// each non-null subentity collection, using the same uniqueIdFieldName setter as
		// saveSubEntities.
		if (!tableDef.getSubentites().isEmpty()) {
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append(
					" if (" + subentity + "Collection!=null)\n" +
					"{\n" +
					"for (" + 
					StringHelper.upperCaseFirstCharacter(subentity) +
					" obj: " + subentity + "Collection.getDataArray())\n" +
					"obj.set" + StringHelper.upperCaseFirstCharacter(tableDef.uniqueIdFieldName) + "(getUniqueId());\n" +
					"}\n"
				);
			}
		}
		
		// getUniqueIdCreator builds its UniqueIdCreator lazily, once per generated class, and
		// keeps it in a static field. It is constructed with schemaName plus ".IdentVerw" and with
		// uniqueIdFieldName.
		strbuild.append (
				"}\n\n\n" + // UniqueIdCreator und checkValidSystem
				"private static UniqueIdCreator uniqueIdCreator;\n" +
				"\n" +
				"@Override\n" +
				"protected UniqueIdCreator getUniqueIdCreator()\n" +
				"{\n" +
				"if (uniqueIdCreator==null)\n" +
				"{\n" +
				"uniqueIdCreator=new UniqueIdCreator(\n" +
				"\"" + tableDef.schemaName + ".IdentVerw\",\n" +
				"\"" + tableDef.uniqueIdFieldName + "\");\n" +
				"}\n" +
				"\n" +
				"return uniqueIdCreator;\n" +
				"}\n" +
				"\n" +
				"@Override\n" +
				"public String checkValidSystem() throws BizLayerException\n" +
				"{\n" +
				"StringBuilder strbuild=null;\n"
		);
		
		// checkValidSystem and checkValidBizRules start from a null builder and append each
		// collection's non-null error text. When nothing was appended they return null, so null
		// stands for no errors.
		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append ("String errorColl;\n");
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append (
					"errorColl=" + subentity + "Collection.checkValidSystem();\n");
				strbuild.append (
					"if (errorColl!=null) strbuild=StringHelper.appendErrorToStringBuilder(strbuild,errorColl);\n");
			}
		}
		
		strbuild.append(
				"if (strbuild==null) return null;\n" +
				"return strbuild.toString();\n" +
				"}\n" +
				"\n" +
				"@Override\n" +
				"public String checkValidBizRules() throws BizLayerException\n" +
				"{\n" +
				"StringBuilder strbuild=null;\n" 
		);
		
		if (!tableDef.getSubentites().isEmpty()) {
			strbuild.append ("String errorColl;\n");
			for (String subentity : tableDef.getSubentites()) {
				strbuild.append (
					"errorColl=" + subentity + "Collection.checkValidBizRules();\n");
				strbuild.append (
					"if (errorColl!=null) strbuild=StringHelper.appendErrorToStringBuilder(strbuild,errorColl);\n");
			}
		}
		
		strbuild.append(
				"if (strbuild==null) return null;\n" +
				"return strbuild.toString();\n" +
				"}\n" + 
				"}\n"
				);

		// Returns the complete class text, which starts with the import lines and has no package
		// statement.
		return strbuild.toString();
	}
	
	/**
	 * Hier wird der Java-Quellcode des Detail-Dialogs generiert.
	 * 
	 * @param tableDef Tabellendefinition
	 * @return der erzeugte Quellcode
	 */
	public static String generateDetailDialogMasterEntityConvenient(
			DataObjectGeneratorTableDef tableDef)
	{

		/*
		 * StringBuilder verwenden, Erleichtert das Zerschneiden von
		 * langen erzeugten Strings
		 */
		StringBuilder strbuild = new StringBuilder();

		// Imports und Klassenkopf sind fest vorgegeben
		strbuild.append("import java.awt.BorderLayout;\n"
				+ "import java.awt.Color;\n"
				+ "import java.awt.GridBagConstraints;\n"
				+ "import java.awt.GridBagLayout;\n"
				+ "import java.awt.GridLayout;\n"
				+ "import java.awt.Insets;\n"
				+ "import java.awt.Window;\n"
				+ "import java.awt.event.ActionEvent;\n"
				+ "import java.awt.event.ActionListener;\n"
				+ "import java.sql.Connection;\n"
				+ "import java.sql.SQLException;\n"
				+ "\n"
				+ "import javax.swing.BorderFactory;\n"
				+ "import javax.swing.JButton;\n"
				+ "import javax.swing.JLabel;\n"
				+ "import javax.swing.JOptionPane;\n"
				+ "import javax.swing.JPanel;\n"
				+ "import javax.swing.JTabbedPane;\n"
				+ "\n"
				+ "import org.apache.logging.log4j.LogManager;\n"
				+ "\n"
				+ "import com.talrevan.bizlayer.BizLayerException;\n"
				+ "import com.talrevan.gui.ExtDocCheckBox;\n"
				+ "import com.talrevan.gui.GUIHelper;\n"
				+ "import com.talrevan.gui.JPManageSimpleSRLInTable;\n"
				+ "import com.talrevan.gui.WarnErrorTextField;\n"
				+ "import com.talrevan.gui.managedataobjects.AbstractDetail;\n"
				+ "import com.talrevan.sql.DBHelper;\n"
				+ "import com.talrevan.utils.DateHelper;\n"
				+ "import com.talrevan.utils.NullSavePropertyWrapper;\n"
				+ "import com.talrevan.utils.TextDocumentDBSave;\n"
				+ "\n"
				+ "public class " + tableDef.entityName + "Detail extends AbstractDetail<"
				+ tableDef.entityName + ">\n"
				+ "{\n"
				+ "private static final long serialVersionUID = 1L;\n"
				+ "\n");

		// The edit-toggle and save buttons are created with the field declarations; initGUI
		// attaches their listeners later.
		strbuild.append("\tprotected JButton jbEditOnOff=new JButton();\n");
		strbuild.append("\tprotected JButton jbSave=new JButton(\"Speichern\");\n\n");

		// Datenbankfelder
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns) {
			// Controls are chosen by priority: a non-empty domTabName, then specialDocument, then
			// lengthString, then a complete intMin and intMax pair, each ending the column with
			// continue. Only otherwise does javaType decide, through independent checks. initGUI,
			// the layout pass, the save handler and harkenDataObjectChanged repeat this choice,
			// and the variable names must match across them.
			if (col.isKey)
				continue;
			
			// fieldName must be non-empty, or substring throws StringIndexOutOfBoundsException;
			// for example lastName becomes LastName, which gives jtfLastName and docLastName.
			String fieldUppercase = 
				col.fieldName.substring(0, 1).toUpperCase() +
				col.fieldName.substring(1)
				;
			
			if (!StringHelper.isEmpty(col.domTabName)) {
				strbuild.append("\t" + col.domTabName + " domtab" + fieldUppercase + ";\n\n");
				continue;
			}
			
			if (col.specialDocument != null) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\t" + col.specialDocument + " doc" + fieldUppercase + ";\n\n");
				continue;
			}
			
			if (col.lengthString != null) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\tTextDocumentDBSave doc" + fieldUppercase + ";\n\n");
				continue;
			}
			
			if ((col.intMin != null) && (col.intMax != null)) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\tIntegerDocument doc" + fieldUppercase + ";\n\n");
				continue;
			}
			
			if (col.javaType.equalsIgnoreCase("Boolean")) {
				strbuild.append("\tExtDocCheckBox cb" + fieldUppercase + ";\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Integer")) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\tIntegerDocument doc" + fieldUppercase + ";\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("String")) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\tTextDocumentDBSave doc" + fieldUppercase + ";\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Double")) {
				strbuild.append("\tWarnErrorTextField jtf" + fieldUppercase + ";\n");
				strbuild.append("\tDoubleDocument doc" + fieldUppercase + ";\n\n");
			}
			
			// TimeStamp wird gesondert behandelt (als Datum)
			if (col.javaType.equalsIgnoreCase("Date")) {
				// Time-stamp Date columns get a JPDateTimeControl and the others a JPDateControl;
				// both use the jdc prefix, so later passes need not tell them apart.
				if (col.timeStamp) {
					strbuild.append("\tJPDateTimeControl jdc" + fieldUppercase + ";\n\n");
				} else {
					strbuild.append("\tJPDateControl jdc" + fieldUppercase + ";\n\n");
				}
			}
		}

		// Status labels for the last change and the creation start with placeholder text;
		// updateDatesAndUsersFromDataObject fills them in.
		strbuild.append("\t\tJLabel jlLastChangeDate=new JLabel(\"Letzte \u00c4nderung am ---\");\n");
		strbuild.append("\t\tJLabel jlLastChangeUser=new JLabel(\"von ---\");\n");
		strbuild.append("\n");
		strbuild.append("\t\tJLabel jlCreationDate=new JLabel(\"Angelegt am ---\");\n");
		strbuild.append("\t\tJLabel jlCreationUser=new JLabel(\"von ---\");\n\n");

		// properties and propKeyPrefix hold the managers' saved settings, editInProgress decides
		// what the edit toggle does, and master is the panel told about successful saves.
		strbuild.append("\tprivate NullSavePropertyWrapper properties=null;\n" +
				"private String propKeyPrefix=null;\n" +
				"\n" +
				"Window owner;\n" +
				"\n" +
				"private boolean editInProgress=false;\n" +
				"\n" +
				tableDef.entityName + "VerwaltenPanel master;\n");
		
		// With subentities the panel uses a tab pane and, for each subentity s, a list sList and a
		// manager manageS, typed by S, SListElement, SCollection and SList.
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			strbuild.append ("JTabbedPane jtabs=new JTabbedPane();\n");
			
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
				
				strbuild.append("" +
						subUppercase + "List " +
						sub + "List;\n" + 
						
						"JPManageSimpleSRLInTable<" +
						subUppercase + "," + subUppercase + 
						"ListElement,\n" +
						subUppercase + "Collection," +
						subUppercase + "List> manage" +
						subUppercase + ";\n");
			}
		}
					
		// The emitted constructor falls back to the prefix "dataObjectDetail" when propKeyPrefix
		// is null or empty.
		strbuild.append("\n\n" +
				"public " + tableDef.entityName +
				"Detail(" + tableDef.entityName +
				"VerwaltenPanel master " +
				",Window owner, NullSavePropertyWrapper properties,\n" +
				"String propKeyPrefix)\n" +
				"{\n" +
				"this.properties=properties;\n" +
				"this.master=master;\n" +
				"if ((propKeyPrefix==null) || (propKeyPrefix.length()==0))\n" +
				"this.propKeyPrefix=\"dataObjectDetail\";\n" +
				"else\n" +
				"this.propKeyPrefix=propKeyPrefix;\n" +
				"\n" +
				"this.owner=owner;\n" +
				"\n"
			);
		
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			
			// Lists and managers are created in the constructor before initGUI(), which adds each
			// manager to its panel. Each manager reloads its settings under propKeyPrefix plus
			// "manage" plus the capitalized name, the same key that saveToProperties writes.
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);

				strbuild.append(sub + "List=new " + subUppercase + 
						"List(owner);\n" +
						"manage" + subUppercase + 
						"=new JPManageSimpleSRLInTable<" +
						subUppercase + "," +
						subUppercase + "ListElement,\n" + 
						subUppercase + "Collection," +
						subUppercase + "List>\n" +
						"(" + sub + "List,owner,true);\n"+
						"manage" + subUppercase +
						".loadFromProperties(properties, propKeyPrefix+" +
						"\"manage" + subUppercase + "\");\n\n"
						);
			}
		}

		// initGUI must run before harkenDataObjectChanged, because the latter writes values into
		// the controls that initGUI creates.
		strbuild.append("initGUI();\n" +
				"harkenDataObjectChanged();\n" +
				"}\n");

		strbuild.append("\n" +
				"\tprivate void initGUI()\n" +
				"\t{\n" +
				"\t\tJPanel jpFields=new JPanel();\n" +
				"\t\tConnection conn=null; // TODO\n");
		
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns) {
			if (col.isKey)
				continue;
			
			String fieldUppercase = 
				col.fieldName.substring(0, 1).toUpperCase() +
				col.fieldName.substring(1)
				;
						
			// Boolean und Date bekommen kein eigenes JLabel
			if (!col.javaType.equalsIgnoreCase("Boolean") &&
				!col.javaType.equalsIgnoreCase("Date")) {
				// Boolean and Date columns get no separate JLabel; their controls receive the
				// capitalized field name in their own constructors instead.
				strbuild.append("\t\tJLabel jl" + fieldUppercase + 
						"=new JLabel(\"" + fieldUppercase + "\");\n");
			}
			
			if (!StringHelper.isEmpty(col.domTabName)) {
				strbuild.append("\t\tdomtab" + fieldUppercase + "=" + "new " + 
						col.domTabName + "(conn);\n\n");
				continue;
			}
			
			if (col.specialDocument != null) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(30);\n");
				strbuild.append("\t\tdoc" + fieldUppercase + 
						"=new " + col.specialDocument + "();\n");
				strbuild.append("\t\tjtf" + fieldUppercase + 
						".setDocument(doc" + fieldUppercase + ");\n\n");
				continue;
			}
			
			// lengthString is inserted verbatim as both the text-field width and the document
			// argument; for example "40" gives new WarnErrorTextField(40) and new
			// TextDocumentDBSave(40).
			if (col.lengthString != null) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(" + col.lengthString + ");\n");
				strbuild.append("\t\tdoc" + fieldUppercase +
						"=new TextDocumentDBSave(" + col.lengthString + ");\n");
				strbuild.append("\t\tjtf" + fieldUppercase +
						".setDocument(doc" + fieldUppercase + ");\n\n");
				continue;
			}
			
			// A bounded integer column gets a 5-column field and IntegerDocument(intMin,intMax).
			// Without both bounds, the Integer branch below emits IntegerDocument() with no
			// limits.
			if ((col.intMin != null) && (col.intMax != null)) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(5);\n");
				strbuild.append("\t\tdoc" + fieldUppercase +
						"=new IntegerDocument(" + col.intMin + "," + col.intMax + ");\n");
				strbuild.append("\t\tjtf" + fieldUppercase +
						".setDocument(doc" + fieldUppercase + ");\n\n");
				continue;
			}
			
			if (col.javaType.equalsIgnoreCase("Boolean")) {
				strbuild.append("\tcb" + fieldUppercase + "=new ExtDocCheckBox(\"" + 
							fieldUppercase + "\");\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Integer")) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(5);\n");
				strbuild.append("\t\tdoc" + fieldUppercase + 
						"=new IntegerDocument();\n");
				strbuild.append("\t\tjtf" + fieldUppercase +
						".setDocument(doc" + fieldUppercase + ");\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("String")) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(5);\n");
				strbuild.append("\t\tdoc" + fieldUppercase + 
						"=new TextDocumentDBSave();\n");
				strbuild.append("\t\tjtf" + fieldUppercase +
						".setDocument(doc" + fieldUppercase + ");\n\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Double")) {
				strbuild.append("\t\tjtf" + fieldUppercase + 
						"=new WarnErrorTextField(5);\n");
				strbuild.append("\t\tdoc" + fieldUppercase + 
						"=new DoubleDocument();\n");
				strbuild.append("\t\tjtf" + fieldUppercase +
						".setDocument(doc" + fieldUppercase + ");\n\n");
			}
			
			// TimeStamp wird gesondert behandelt (als Datum)
			if (col.javaType.equalsIgnoreCase("Date")) {
				if (col.timeStamp) {
					strbuild.append("\tjdc" + fieldUppercase + "=new JPDateTimeControl(\"" + 
							fieldUppercase + "\");\n\n");
				} else {
					strbuild.append("\tjdc" + fieldUppercase + "=new JPDateControl(\"" + 
							fieldUppercase + "\");\n\n");
				}
			}
		}
		
		// All field rows share one GridBagLayout and one constraints object with insets of 2, 5, 3
		// and 5 pixels.
		strbuild.append (
				"\t\t// GridBagLayout machen\n" +
				"GridBagLayout gblay=new GridBagLayout();\n" +
				"GridBagConstraints gbc=new GridBagConstraints();\n" +
				"// Insets insetsNoLeftRightBorder=new Insets(2,0,3,0);\n" +
				"Insets insetsNormal=new Insets(2,5,3,5);\n" +
				"gbc.insets=insetsNormal;\n"
				);
		
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			// Each subentity manager is wrapped in a titled BorderLayout panel named jp plus the
			// capitalized name, which is added later as its own tab.
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
				
				strbuild.append(
						"JPanel jp" + subUppercase + 
						"=new JPanel(new BorderLayout());\n" +
						"jp" + subUppercase +
						".setBorder(BorderFactory.createTitledBorder(\"" +
						subUppercase + "\"));\n" +
						"jp" + subUppercase +
						".add(manage" + subUppercase +
						");\n"
						);
			}
		}
	
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns) {
			if (col.isKey)
				continue;
			
			String fieldUppercase = 
				col.fieldName.substring(0, 1).toUpperCase() +
				col.fieldName.substring(1)
				;
			
			// Boolean und Date kriegen kein Label
			if (!col.javaType.equalsIgnoreCase("Boolean") &&
				!col.javaType.equalsIgnoreCase("Date")) {
				// A label takes one cell with no horizontal weight; the control that follows uses
				// REMAINDER with weightx 1.0, so each column fills one row and its control
				// stretches across the rest of it.
				strbuild.append( "\tjpFields.add(jl" + fieldUppercase + ");\n" +
						"gbc.weighty=0.0;\n" +
						"gbc.weightx=0.0;\n" +
						"gbc.fill=GridBagConstraints.NONE;\n" + 
						"gbc.gridwidth=1;\n" +
						"gbc.anchor=GridBagConstraints.WEST;\n" +
						"gblay.setConstraints(jl" + fieldUppercase + ",gbc);\n\n");
			}
			
			// prefix must reproduce the variable name declared earlier: domtab for a domain table,
			// jtf for the three document-backed cases, and otherwise cb, jtf or jdc by javaType.
			// For example, a Boolean column flag with no extra settings gives cbFlag.
			String prefix = "jtf";
			
			if (!StringHelper.isEmpty(col.domTabName)) {
				prefix = "domtab";
			} else if ( 
				(	col.specialDocument == null) &&
				(	col.lengthString == null) &&
				!(
						(col.intMin != null) && (col.intMax != null)
				)
			) {
				if (col.javaType.equalsIgnoreCase("Boolean")) {
					prefix = "cb";
				}
				
				if (col.javaType.equalsIgnoreCase("Integer")) {
					prefix = "jtf";
				}
				
				if (col.javaType.equalsIgnoreCase("String")) {
					prefix = "jtf";
				}
				
				if (col.javaType.equalsIgnoreCase("Double")) {
					prefix = "jtf";
				}
				
				// TimeStamp wird gesondert behandelt (als Datum)
				if (col.javaType.equalsIgnoreCase("Date")) {
					prefix = "jdc";
				}
				
			} else {
				prefix = "jtf";
			} 
						
			strbuild.append( "jpFields.add(" + prefix + fieldUppercase + ");\n" +
					"gbc.weighty=0.0;\n" +
					"gbc.weightx=1.0;\n" +
					"gbc.fill=GridBagConstraints.HORIZONTAL;\n" + 
					"gbc.gridwidth=GridBagConstraints.REMAINDER;\n" +
					"gbc.anchor=GridBagConstraints.WEST;\n" +
					"gblay.setConstraints(" + prefix + fieldUppercase + ",gbc);\n\n");
		}


		strbuild.append("\t\tjpFields.setLayout(gblay);\n\n");
		// While editing, the edit toggle acts as cancel: a never-saved object (null id) is
		// replaced by no object, any other object is set again, and then edit mode ends. When not
		// editing, it turns edit mode on.
		strbuild.append(
				"""
						\t\t\t\tjbEditOnOff.addActionListener(
						new ActionListener()
						{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
						if (editInProgress)
						{
						if (dataObject.getUniqueId()==null)
						setDataObject(null);
						else
						setDataObject(dataObject);

						turnEditOff();
						}
						else
						{
						turnEditOn();
						}

						}
						});

						jbSave.addActionListener(
						new ActionListener()
						{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
						Connection conn=null; // TODO

						try
						{

						dataObject.setDBConnection(conn);
						""");
		
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns) {
			if (col.isKey)
				continue;
			
			String fieldUppercase = 
				col.fieldName.substring(0, 1).toUpperCase() +
				col.fieldName.substring(1)
				;
			
			// The save handler copies every control back into dataObject. A domain-table column
			// uses getSelectedKey when its type is String and getSelectedIntegerKey otherwise, and
			// String values are stored trimmed.
			if (!StringHelper.isEmpty(col.domTabName)) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase + "(domtab" + fieldUppercase +
						(col.javaType.equalsIgnoreCase("String") ? ".getSelectedKey());\n" : ".getSelectedIntegerKey());\n"));
				continue;
			}
			
			if (col.specialDocument != null) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase +
						"(doc" + fieldUppercase + ".getValue());\n");
				continue;
			}
			
			if (col.javaType.equalsIgnoreCase("Boolean")) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase +
						"(cb" + fieldUppercase + ".isSelected());\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Integer")) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase +
						"(doc" + fieldUppercase + ".getIntegerValue());\n");
			}
			
			if (col.javaType.equalsIgnoreCase("String")) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase +
						"(doc" + fieldUppercase + ".getTrimmedValue());\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Double")) {
				strbuild.append("\t\tdataObject.set" + fieldUppercase +
						"(doc" + fieldUppercase + ".getDoubleValue());\n");
			}
			
			// TimeStamp wird gesondert behandelt (als Datum)
			if (col.javaType.equalsIgnoreCase("Date")) {
				// Date columns are read back with getDateDate(), with or without the time-stamp
				// flag.
				strbuild.append("\tdataObject.set" + 
					fieldUppercase + "(" + 
					"jdc" + fieldUppercase +
					".getDateDate());\n\n");
			}
		}

		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			// Subentity collections take over the lists' contents through become(). A
			// BizLayerException there logs, shows a dialog and returns before any database write;
			// that return still runs the outer finally, which restores autocommit and detaches the
			// connection.
			strbuild.append ("try\n{\n");
			
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
		
				strbuild.append(
						"dataObject.get" + subUppercase +
						"().become(" + sub +
						"List.getDataObjectCollection());\n");
			}
		
			strbuild.append (
					"}\n" +
					"catch (BizLayerException ble)\n" +
					"{\n" +
					"LogManager.getLogger(this.getClass()).error(\n" +
					"\"Interner Fehler: \" + ble.getMessage(), ble);\n" +
					"\n" +
					"JOptionPane.showMessageDialog(owner,\n" +
					"\"Interner Fehler: \" + ble.getMessage(), \"Fehler\",\n"+
					"JOptionPane.ERROR_MESSAGE);\n" +
					"\n" +
					"return;\n" +
					"}\n");
		}
		
		// Save order: assign an id when the object is new, switch autocommit off, save, commit,
		// clear the changed flags, refresh the status labels, notify the master panel and leave
		// edit mode. Any exception rolls back, and finally turns autocommit back on and sets the
		// object's connection to null.
		strbuild.append(
				"""
						if (dataObject.getUniqueId()==null)
						dataObject.createUniqueId();


						dataObject.setDBConnection(conn);
						dataObject.getDBConnection().setAutoCommit(false);
						dataObject.saveToDatabase();
						dataObject.getDBConnection().commit();

						GUIHelper.resetExtDocsChangedState(getThis());

						updateDatesAndUsersFromDataObject(conn, dataObject);

						master.updateYourselfFromObject(dataObject);

						turnEditOff();

						}
						catch (BizLayerException ble)
						{
						LogManager.getLogger(this.getClass())
						.error(
						"Interner Fehler: "
						+ ble.getMessage(), ble);

						JOptionPane.showMessageDialog(master,
						"Interner Fehler: " + ble.getMessage(),
						"Fehler", JOptionPane.ERROR_MESSAGE);

						DBHelper.rollback(conn);
						}
						catch (SQLException se)
						{
						LogManager.getLogger(this.getClass())
						.error(
						"Datenbank-Fehler: "
						+ se.getMessage(), se);

						JOptionPane.showMessageDialog(master,
						"Datenbank-Fehler: " + se.getMessage(),
						"Fehler", JOptionPane.ERROR_MESSAGE);

						DBHelper.rollback(conn);
						}
						catch (Exception e)
						{
						LogManager.getLogger(this.getClass())
						.error(
						"Allgemeiner Fehler: "
						+ e.getMessage(), e);

						JOptionPane.showMessageDialog(master,
						"Allgemeiner Fehler: " + e.getMessage(),
						"Fehler", JOptionPane.ERROR_MESSAGE);

						DBHelper.rollback(conn);
						}
						finally
						{
						DBHelper.turnOnAutocommit(conn);
						dataObject.setDBConnection(null);
						}
						}
						});

						this.setLayout(new BorderLayout());

						JPanel jpButtons=new JPanel(new GridLayout(1,2));
						jpButtons.add(jbEditOnOff);
						jpButtons.add(jbSave);

						this.add(jpButtons,BorderLayout.SOUTH);

						turnEditOff();

						""");
		
		// With subentities the field panel becomes the first tab, "Felder", followed by one tab
		// per subentity; without them the field panel goes straight into the centre.
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
		
			strbuild.append("\t\tjtabs.add(\"Felder\",jpFields);\n");
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
		
				strbuild.append (
						"\t\tjtabs.add(\"" + subUppercase +
						"\",jp" + subUppercase + ");\n"
						);
			}
		
			strbuild.append("\t\tthis.add(jtabs,BorderLayout.CENTER);\n");
		} else {
			strbuild.append("\t\tthis.add(jpFields,BorderLayout.CENTER);\n");
		}
		
		strbuild.append("\t}\n\n");

		// updateDatesAndUsersFromDataObject formats both timestamps and resolves user ids through
		// BenutzerDbService. A null id shows "von ---", and an id with no matching user shows the
		// raw id in parentheses.
		strbuild.append(
				"\nprivate void updateDatesAndUsersFromDataObject(Connection conn, " +
				tableDef.entityName + " dataObject)\n" +
				"throws BizLayerException\n" +
				"{\n" +
				
				"\n"+
				"jlLastChangeDate.setText(\"Letzte \u00c4nderung am \"+DateHelper.convertDateToStringTimestamp(dataObject.getDateLastChange()));\n" +
				"\n" +
				"if (dataObject.getUserIdLastChange()==null)\n" +
				"jlLastChangeUser.setText(\"von ---\");\n" +
				"else\n" +
				"{\n" +
				"Benutzer lastChgUser=BenutzerDbService.INST.getByUniqueId(conn,\n" +
				"dataObject.getUserIdLastChange().intValue());\n" +
				"\n" +
				"if (lastChgUser==null)\n" +
				"jlLastChangeUser.setText(\"von (unbekannter Benutzer: \"+dataObject.getUserIdLastChange()+\")\");\n" +
				"else\n" +
				"jlLastChangeUser.setText(\"von \"+lastChgUser.getFullName());\n" +
				"}\n" +
				"\n" +
				"\n" +
				"jlCreationDate.setText(\"Angelegt am \"+DateHelper.convertDateToStringTimestamp(dataObject.getDateCreation()));\n" +
				"\n" +
				"if (dataObject.getUserIdCreation()==null)\n" +
				"jlCreationUser.setText(\"von ---\");\n" +
				"else\n" +
				"{\n" +
				"Benutzer creationUser=BenutzerDbService.INST.getByUniqueId(conn,\n" +
				"dataObject.getUserIdCreation().intValue());\n" +
				"\n" +
				"if (creationUser==null)\n" +
				"jlCreationUser.setText(\"Angelegt durch Benutzer: (unbekannter Benutzer: \"+dataObject.getUserIdCreation()+\")\");\n" +
				"else\n" +
				"jlCreationUser.setText(\"Angelegt durch Benutzer: \"+creationUser.getFullName());\n" +
				"}\n" +
				"}\n" +
				"\n");
				
		// getThis gives the anonymous save listener a reference to the panel. turnEditOn enables
		// every control and both buttons and relabels the toggle "Abbrechen". turnEditOff disables
		// the controls, keeps the toggle enabled only while an object is present, and with
		// subentities enables jtabs again after the container-wide call.
		strbuild.append(
				"\nprivate " + tableDef.entityName + "Detail getThis()\n" +
				"{\n" +
				"return this;\n" +
				"}\n" +
				"\n" +
				"private void turnEditOn()\n" +
				"{\n" +
				"GUIHelper.setEnableControlsInContainer(true, this);\n" +
				"\n" +
				"// Felder die nur bei neuen Adresen editierbar sein sollen\n" +
				"if (dataObject.getUniqueId()!=null)\n" +
				"{\n" +
				"}\n" +
				"\n" +
				"jbEditOnOff.setEnabled(true);\n" +
				"jbSave.setEnabled(true);\n" +
				"jbEditOnOff.setText(\"Abbrechen\");\n" +
				"editInProgress=true;\n" +
				"}\n" +
				"\n" +
				"private void turnEditOff()\n" +
				"{\n" +
				"GUIHelper.setEnableControlsInContainer(false, this);\n" +
				"\n" +
				"if (dataObject==null)\n" +
				"jbEditOnOff.setEnabled(false);\n" +
				"else\n" +
				"jbEditOnOff.setEnabled(true);\n" +
				"\n" +
				"jbSave.setEnabled(false);\n" +
				"jbEditOnOff.setText(\"Editieren\");\n" +
				((tableDef.subentites != null) && (!tableDef.subentites.isEmpty()) ? "jtabs.setEnabled(true);\n" : "") +
				"editInProgress=false;\n" +
				"}\n");
		
		// canDataObjectChange asks before discarding edits: if any ExtDoc in the container has
		// changed, any answer other than YES keeps the current object.
		strbuild.append("\n@Override\n" +
				"protected boolean canDataObjectChange()\n" +
				"{\n" +
				"if (GUIHelper.haveExtDocsInContainerChanged(this))\n" +
				"{\n" +
				"if (JOptionPane.showConfirmDialog(master,\n" +
				"\"Es gibt noch ungespeicherte \u00c4nderungen in dieser Adresse.\"\n" +
				"+\"Sind Sie sicher, da\u00df Sie diese verwerfen wollen?\",\n" +
				"\"Ungespeicherte \u00c4nderungen\",\n" +
				"JOptionPane.YES_NO_OPTION)!=JOptionPane.YES_OPTION)\n" +
				"return false;\n" +
				"}\n" +
				"\n" +
				"return true;\n" +
				"}\n");
		
		strbuild.append ("\n@Override\n" +
				"public void saveToProperties()\n" +
				"{\n"
				);
		
		// saveToProperties stores each manager's settings under the same key the constructor loads
		// them from.
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
			
				strbuild.append ("\t\tmanage" + subUppercase + 
						".saveToProperties(properties, propKeyPrefix+\"manage" + 
						subUppercase + "\");\n");
			}
		}
		
		strbuild.append ("\t}\n\n");
		
		// harkenDataObjectChanged refills the panel whenever the object changes. With no object it
		// clears the documents, disables the toggle and returns early, which is why its finally
		// block checks dataObject for null.
		strbuild.append(
				"\t@Override\n" +
				"public void harkenDataObjectChanged()\n" +
				"{\n" +
				"Connection conn=null; // TODO\n" +
				"\n" +
				"try\n" +
				"{\n" +
				"\n" +
				"if (dataObject==null)\n" +
				"{\n" +
				"GUIHelper.clearAllExtDocsInContainer(this, false);\n" +
				"jbEditOnOff.setEnabled(false);\n" +
				"return;\n" +
				"}\n" +
				"else\n" +
				"jbEditOnOff.setEnabled(true);\n" +
				"\n" +
				"updateDatesAndUsersFromDataObject(conn, dataObject);\n" +
				"\n" +
				"dataObject.setDBConnection(conn);\n");
		
		// Values are loaded with setSelectedKey, setInitialValue, setSelected or setDate,
		// following the same control choice as the declarations and the save handler.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns) {
			if (col.isKey)
				continue;
			
			String fieldUppercase = 
				col.fieldName.substring(0, 1).toUpperCase() +
				col.fieldName.substring(1)
				;

			if (!StringHelper.isEmpty(col.domTabName)) {
				strbuild.append( "\t\tdomtab" + fieldUppercase +
						".setSelectedKey(dataObject.get" +
						fieldUppercase + "());\n");
				continue;
			}
			
					
			if (col.specialDocument != null) {
				strbuild.append("\t\tdoc" + fieldUppercase + 
						".setInitialValue(dataObject.get" + 
						fieldUppercase + "());\n");
				continue;
			}
			
			if (col.javaType.equalsIgnoreCase("Boolean")) {
				// Boolean.TRUE.equals shows a null value as an unchecked box.
				strbuild.append("\t\tcb" + fieldUppercase +
						".setSelected(Boolean.TRUE.equals(" +
						"dataObject.get" + fieldUppercase +
						"()));\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Integer")) {
				strbuild.append("\t\tdoc" + fieldUppercase + 
						".setInitialValue(dataObject.get" + 
						fieldUppercase + "());\n");
			}
			
			if (col.javaType.equalsIgnoreCase("String")) {
				strbuild.append("\t\tdoc" + fieldUppercase + 
						".setInitialValue(dataObject.get" + 
						fieldUppercase + "());\n");
			}
			
			if (col.javaType.equalsIgnoreCase("Double")) {
				strbuild.append("\t\tdoc" + fieldUppercase + 
						".setInitialValue(dataObject.get" + 
						fieldUppercase + "());\n");
			}
			
			// TimeStamp wird gesondert behandelt (als Datum)
			if (col.javaType.equalsIgnoreCase("Date")) {
				strbuild.append("\tjdc" + 
					fieldUppercase + ".setDate(" + "dataObject.get" + 
					fieldUppercase + "());\n\n");
			}
		}
		
		// Each list is pointed at the object's subentity collection through the getter emitted by
		// the data-object generator.
		if (	(tableDef.subentites != null) &&
				(!tableDef.subentites.isEmpty())
			) {
			for (String sub: tableDef.subentites) {
				String subUppercase = 
					sub.substring(0, 1).toUpperCase() +
					sub.substring(1);
		
				strbuild.append ("\t\t" + sub + "List.setDataObjectCollection(" +
					"dataObject.get" + subUppercase +
					"(),true);\n");
			}
		}
		
		// A new object (null id) opens directly in edit mode. The changed state is reset only
		// after all controls are filled, so the loaded values do not count as unsaved edits in
		// canDataObjectChange.
		strbuild.append (
				"""

						// Indikator, obs ein neues Objekt ist
						if (dataObject.getUniqueId()!=null)
						{
						turnEditOff();
						}
						else
						{
						turnEditOn();
						}

						GUIHelper.resetExtDocsChangedState(this);
						}
						catch (BizLayerException ble)
						{
						LogManager.getLogger(this.getClass()).error(
						"Interner Fehler: " + ble.getMessage(), ble);

						JOptionPane.showMessageDialog(master,
						"Interner Fehler: " + ble.getMessage(), "Fehler",
						JOptionPane.ERROR_MESSAGE);
						}
						finally
						{
						if (dataObject!=null) dataObject.setDBConnection(null);
						}
						""");
		
		// This brace closes harkenDataObjectChanged, and the next one closes the generated class.
		strbuild.append("}\n");
		
		strbuild.append("}\n");

		return strbuild.toString();
	}
}
