/*
 * Builds, as one string, the Java source of an entity class extending DataObjectConvenient, with
 * one field, getter and setter per column of a DataObjectGeneratorTableDef. getValues lists
 * non-key columns first and key columns last, the same order the collection generator uses for its
 * fields array, so index i means the same column in both. compareTo checks key columns first
 * instead.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import com.talrevan.utils.StringHelper;

public class DataObjectGeneratorDataObjectConvenient {

	public static String generateDataObjectDataObjectConvenient(
			DataObjectGeneratorTableDef tableDef) {
		// Erzeugt ein DataObjectConvenient(EigeneKlasse)
		StringBuilder strbuild = new StringBuilder();
		strbuild.append(""
				+"\n"
				+"import com.talrevan.bizlayer.BizLayerException;\n"
				+"import com.talrevan.bizlayer.dataobjects.DataObjectConvenient;\n"
				+"import com.talrevan.utils.MiscHelper;\n"
				+"import com.talrevan.utils.StringHelper;\n"
				+"import java.math.BigDecimal;\n"
				+"import java.math.BigInteger;\n"
				+"import java.util.Date;\n"
				+"\n"
				+"public class "+tableDef.entityName
				+" extends DataObjectConvenient<"+tableDef.entityName+">\n"
				+"{\n"
				+"private static final long serialVersionUID = 1L;\n");
	
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			// Fields are declared with no access modifier and in declared column order.
			strbuild.append(col.javaType+" "+col.fieldName+";\n");
		}
	
		// The array size is columns.size() taken at generation time. The two loops below store
		// each column exactly once, so with three columns i ends at 3.
		strbuild.append(""
				+"\n"
				+"@Override\n"
				+"protected Object[] getValues()\n"
				+"{\n"
				+"Object[] ret=new Object["+tableDef.columns.size()+"];\n"
				+"\n"
				+"int i=0;\n"
				+"");
	
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey) continue;
			strbuild.append("ret[i]="+col.fieldName+";i++;\n");
		}
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (!col.isKey) continue;
			strbuild.append("ret[i]="+col.fieldName+";i++;\n");
		}
	
		strbuild.append(""
				+"\n"
				+"return ret;\n"
				+"}\n"
				+"\n"
				+"@Override\n"
				+"public boolean equalsTyped("+tableDef.entityName+" o)\n"
				+"{\n"
				+"if (o==null) return false;\n"
				+"\n"
				+"if (o==this) return true;\n"
				+"\n"
				+"return ");
	
		{
		// started puts && only between terms. Columns a and b give: return
		// MiscHelper.equalsNullTolerant(o.a,a) && MiscHelper.equalsNullTolerant(o.b,b);
		boolean started=false;
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (started) strbuild.append(" &&\n");
			else 
			{
				started=true;
				strbuild.append("\n");
			}
			strbuild.append("MiscHelper.equalsNullTolerant(o."+col.fieldName+","+col.fieldName+")");
		}
		strbuild.append(";");
		}
	
		strbuild.append(""
				+"}\n"
				+"\n"
				+"\n"
				+"@Override\n"
				+"public "+tableDef.entityName+" clone()\n"
				+"{\n"
				+tableDef.entityName+" neu=new "+tableDef.entityName+"();\n"
				+"\n"
				+"super.cloneYourStuffToThis(neu);\n"
				+"\n");
		{
		// Column values are assigned after super.cloneYourStuffToThis(neu), so the new object gets
		// the base-class state plus these fields; object-typed fields share references.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			strbuild.append("neu."+col.fieldName+"="+col.fieldName+";\n");
		}
		strbuild.append(""
				+"\n"
				+"return neu;\n"
				+"}\n"
				+"\n"
				+"@Override\n"
				+"public int compareTo("+tableDef.entityName+" o)\n"
				+"{\n"
				+"if (equals(o)) return 0;\n"
						+"\n"
						+"int comp;\n"
						+"");
		}
	
		// The generated compareTo returns the first nonzero compareNullTolerant result, passing
		// the other object's value first. Objects that are equal return 0 before any comparison.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey)
			{
				strbuild.append("comp=MiscHelper.compareNullTolerant(o."+col.fieldName+","+col.fieldName+");\n");
				strbuild.append("if (comp!=0) return comp;");
			}
		}
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			if (col.isKey) continue;
			strbuild.append("comp=MiscHelper.compareNullTolerant(o."+col.fieldName+","+col.fieldName+");\n");
			strbuild.append("if (comp!=0) return comp;");
		}
	
		// Both validation methods are emitted as stubs that always return null, because their
		// local strbuild is never assigned.
		strbuild.append(""
				+"\n"
				+"return 0;\n"
				+"}\n"
				+"\n"
				+"@Override\n"
				+"public String checkValidSystem() throws BizLayerException\n"
				+"{\n"
				+"StringBuilder strbuild=null;\n"
				+"\n"
				+"if (strbuild!=null) return strbuild.toString();\n"
				+"\n"
				+"return null;\n"
				+"}\n"
				+"\n"
				+"@Override\n"
				+"public String checkValidBizRules() throws BizLayerException\n"
				+"{\n"
				+"StringBuilder strbuild=null;\n"
				+"\n"
				+"if (strbuild!=null) return strbuild.toString();\n"
				+"\n"
				+"return null;\n"
				+"}\n"
				+"\n");
	
		// Each generated setter returns early when the new value equals the old one, so setChanged
		// runs only on an actual change.
		for (DataObjectGeneratorTableDefColumn col : tableDef.columns)
		{
			strbuild.append(""
				+"public "+col.javaType+" get"+StringHelper.upperCaseFirstCharacter(col.fieldName)+"()\n"
				+"{\n"
				+"return "+col.fieldName+";\n"
				+"}\n"
				+"\n"
				+"public void set"+StringHelper.upperCaseFirstCharacter(col.fieldName)+"("+col.javaType+" param)\n"
				+"{\n"
				+"if (MiscHelper.equalsNullTolerant(\n"+col.fieldName+",param)) return;\n"
				+"\n"
				+"setChanged();\n"
				+"\n"
				+"this."+col.fieldName+" = param;\n"
				+"}\n"
			+"\n");
		}
		
		strbuild.append(""
				+"\n"
				+"}"
				);
	
		return strbuild.toString();
	}

}
