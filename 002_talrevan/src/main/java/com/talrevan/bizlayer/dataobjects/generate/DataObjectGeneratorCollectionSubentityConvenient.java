/*
 * Builds, as one string, the Java source of a collection class for a sub-entity owned by a master
 * entity, using the values in a DataObjectGeneratorTableDef. Every piece is appended to one
 * StringBuilder, so the order of the append calls is the order of the generated class body. The
 * fields array, the isTimeStamp flags and the select list all emit non-key columns first and key
 * columns last, so position i means the same column in all three. uniqueIdJavaType supplies the
 * cast used in the generated checkAddConstraints.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import com.talrevan.utils.StringHelper;

public class DataObjectGeneratorCollectionSubentityConvenient {

	/**
	 * masterEntity is written in as text, both as the first type argument and as the constructor
	 * parameter type, so it should name the master class, as the five-argument table definition
	 * constructor sets it.
	 */
	public static String generateDataObjectSubentityConvenientConvenient(
			DataObjectGeneratorTableDef tableDef) {
		// Erzeugt daraus ein DataObjectCollectionSubEntityConvenient konvenient
		StringBuilder strbuild = new StringBuilder();
		// The generated tableName and getTableName both give schemaName + "." + entityName; schema
		// s and entity Person give s.Person in both.
		strbuild.append(""
				+ "import java.sql.ResultSet;\n"
				+ "import java.sql.SQLException;\n"
				+ "\n"
				+ "import com.talrevan.bizlayer.BizLayerException;\n"
				+ "import com.talrevan.bizlayer.dataobjects.DataObjectCollectionSubEntityConvenient;\n"
				+ "import com.talrevan.sql.RudiResultSetHelper;\n"
				+ "\n"
				+ "public class "
				+ tableDef.entityName
				+ "Collection\n"
				+ "extends DataObjectCollectionSubEntityConvenient<"
				+ tableDef.masterEntity
				+ ","+tableDef.entityName
				+ ","+tableDef.entityName+"Collection>\n"
				+ "{\n"
				+ "private static final long serialVersionUID = 1L;\n"
				+ "\n"
				+ "private static final String selectPrefix=\""+tableDef.selectPrefix+"\";\n"
				+ "public static String tableName=\""+tableDef.schemaName+"."+tableDef.entityName+"\";\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getTableName()\n"
				+ "{\n"
				+ "return \""+tableDef.schemaName+"."+tableDef.entityName+"\";\n"
				+ "}\n"
				+ "\n"
				+ "public static final String uniqueIdFieldName=\""+tableDef.uniqueIdFieldName+"\";\n"
				+ "\n"
				+ "public static final String uniqueIdFieldNameFromSelectList=selectPrefix+uniqueIdFieldName;\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getUniqueIdFieldName()\n"
				+ "{\n"
				+ "return uniqueIdFieldName;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected String getTableBezeichnung()\n"
				+ "{\n"
				+ "return \""+tableDef.entityName+"\";\n"
				+ "}\n"
				+ "\n"
				+ "public static String[] fields=new String[] {\n"
				);

		{
		// Each non-key name is written with a trailing comma, and the key column then closes the
		// array literal with "};", which puts the key name last.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey) continue;
			strbuild.append("\""+col.fieldName+"\",\n");
		}
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey) continue;
			strbuild.append("\""+col.fieldName+"\"\n};\n");
		}
		strbuild.append(""
				+ "@Override\n"
				+ "protected String[] getFields()\n"
				+ "{\n"
				+ "return fields;\n"
				+ "}\n"
				+ "\n");
		}

		strbuild.append("public static Boolean[] isTimeStamp=new Boolean[]\n");
		strbuild.append("{\n");
		{
		// Uses the same non-key-then-key order as fields; a key column always gets Boolean.FALSE,
		// whatever its timeStamp flag says.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey) continue;
			if (col.timeStamp)
				strbuild.append("Boolean.TRUE,\n");
			else
				strbuild.append("Boolean.FALSE,\n");
		}
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey) continue;
			strbuild.append("Boolean.FALSE\n");
		}
		}
		strbuild.append(""
				+ "};\n"
				+ "\n"
				+ "@Override\n"
				+ "protected Boolean[] getIsTimeStamp()\n"
				+ "{\n"
				+ "return isTimeStamp;\n"
				+ "}\n"
				+ "\n"
				+ "public "+tableDef.entityName+"Collection("+tableDef.masterEntity+" masterentity)\n"
				+ "{\n"
				+ "super(masterentity);\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public "+tableDef.entityName+"Collection createNewDataObjectCollection("+tableDef.masterEntity+" masterentity)\n"
				+ "{\n"
				+ "return new "+tableDef.entityName+"Collection(masterentity);\n"
				+ "}\n"
				+ "\n");
		
		// The generated selectFieldNameList is a chain of string concatenations. For a column
		// Name, tableName s.Person and selectPrefix p_, the piece evaluates to "s.Person.Name
		// p_Name, ". The key piece ends in a space instead of a comma.
		strbuild.append("public static String selectFieldNameList="
				+"\n");
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey) continue;

			strbuild.append("tableName+\"."+StringHelper.upperCaseFirstCharacter(col.fieldName)+" \"+selectPrefix+\""+StringHelper.upperCaseFirstCharacter(col.fieldName)+", \"+\n");
		}
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey) continue;
			strbuild.append("tableName+\"."+StringHelper.upperCaseFirstCharacter(col.fieldName)+" \"+selectPrefix+\""+StringHelper.upperCaseFirstCharacter(col.fieldName)+" \";\n");
		}
		strbuild.append(""
				+ "@Override\n"
				+ "public String getSelectFieldNameList()\n"
				+ "{\n"
				+ "return selectFieldNameList;\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public void FillFromResultSet("+tableDef.entityName+" fillThis, ResultSet res)\n"
				+ "throws SQLException\n"
				+ "{\n"
				);
	
		// Unlike the lists above, FillFromResultSet reads every column in declared order. It reads
		// each one by the alias selectPrefix plus the column name, matching the aliases built into
		// selectFieldNameList.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// Picks the RudiResultSetHelper getter by javaType, ignoring case. Date splits on
			// timeStamp into getTimestamp or getDate, and Boolean is read with
			// getBooleanFromShort.
			String resultSetHelperGetter="???";
			
			if (col.javaType.equalsIgnoreCase("String")) resultSetHelperGetter="getString";
			if (col.javaType.equalsIgnoreCase("Date"))
			{
				if (col.timeStamp)
					resultSetHelperGetter="getTimestamp";
				else
					resultSetHelperGetter="getDate";
			}
			if (col.javaType.equalsIgnoreCase("Integer")) resultSetHelperGetter="getInteger";
			if (col.javaType.equalsIgnoreCase("Double")) resultSetHelperGetter="getDouble";
			if (col.javaType.equalsIgnoreCase("BigInteger")) resultSetHelperGetter="getBigInteger";
			if (col.javaType.equalsIgnoreCase("BigDecimal")) resultSetHelperGetter="getBigDecimal";
			if (col.javaType.equalsIgnoreCase("Boolean")) resultSetHelperGetter="getBooleanFromShort";
			if (col.javaType.equalsIgnoreCase("Short")) resultSetHelperGetter="getShort";
	
			strbuild.append("fillThis."+col.fieldName+"=RudiResultSetHelper."+resultSetHelperGetter+"(res,selectPrefix+\""+StringHelper.upperCaseFirstCharacter(col.fieldName)+"\");\n");
		}
	
		// The generated checkAddConstraints copies masterentity.getUniqueId() into the added
		// object, casting it to the id column's type. It goes through the setter named after
		// uniqueIdFieldName.
		strbuild.append(""
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "public "+tableDef.entityName+" createNewDataObject()\n"
				+ "{\n"
				+ "return new "+tableDef.entityName+"();\n"
				+ "}\n"
				+ "\n"
				+ "@Override\n"
				+ "protected void checkAddConstraints("+tableDef.entityName+" dataobj)\n"
				+ "throws BizLayerException\n"
				+ "{\n"
				+ "// Das ist ein guter Ort um dem Objekt sicher die UniqueId des\n"
				+ "// masters reinzuschieben\n"
				+ "dataobj.set"+StringHelper.upperCaseFirstCharacter(tableDef.uniqueIdFieldName)+"(("+uniqueIdJavaType(tableDef)+")masterentity.getUniqueId());\n"
				+ "\n"
				+ "}\n"
				+ "\n"
				+ "}\n"
				);
		
		return strbuild.toString();
	}

	/**
	 * Returns the javaType of the first column whose fieldName equals uniqueIdFieldName, ignoring
	 * case; with no match it returns Object, so the generated cast becomes (Object).
	 */
	private static String uniqueIdJavaType(DataObjectGeneratorTableDef tableDef) {
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.fieldName.equalsIgnoreCase(tableDef.uniqueIdFieldName)) return col.javaType;
		}
		return "Object";
	}

}
