/*
 * Reads one column from a JDBC ResultSet, by name or by 1-based index, and converts whatever
 * object the driver returns into the requested wrapper type. Each getter calls getObject or
 * getString once and maps SQL NULL to null. The numeric and date getters widen or narrow the types
 * they know with the standard xxxValue conversions. For any other type, or a string that will not
 * parse, they log an error naming the field and the current stack trace and return null instead of
 * throwing. The two date variants reuse getString and getInteger and pass the result to
 * DateHelper; the caller must already have moved the cursor onto a row.
 */
package com.talrevan.sql;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;
import com.talrevan.utils.MiscHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.logging.log4j.LogManager;

/**
 * All methods are static and keep no state between calls.
 */
public class RudiResultSetHelper {
	
	/**
	 * Both java.sql.Date and Timestamp are copied into a plain java.util.Date through getTime, so
	 * callers never hold the driver's object; any part of a Timestamp finer than a millisecond is
	 * lost.
	 */
	public static Date getDate( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof java.sql.Date ) {
			return new Date( ((java.sql.Date)obj).getTime() );
		} else 
		if( obj instanceof java.sql.Timestamp ) {
			return new Date( ((java.sql.Timestamp)obj).getTime() );
		} else {
			// Any other type, such as a String column, is only logged; control falls through to
			// the null return below.
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Date (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
		}
		return null;
		
	}
	
	/**
	 * getString trims first, so padding around the text never reaches the parser; a NULL column
	 * passes null on to DateHelper.
	 */
	public static Date getDateFromStringDate( ResultSet res, String strFieldName ) throws SQLException {
		String strDate = getString( res, strFieldName );
		return DateHelper.convertStringDateToDate( strDate );
	}
	
	/**
	 * getInteger's conversions run first, so a DECIMAL or BIGINT column works too; null is passed
	 * as the time argument.
	 */
	public static Date getDateFromIntDate( ResultSet res, String strFieldName ) throws SQLException {
		Integer iDate = getInteger(res, strFieldName);
		return DateHelper.convertIntDateAndTimeToDate( iDate, null );
	}

	/**
	 * Same result as getDate; only the order of the type checks differs, and both branches copy
	 * getTime.
	 */
	public static Date getTimestamp( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof java.sql.Timestamp ) {
			return new Date( ((java.sql.Timestamp)obj).getTime() );
		} else 
		if( obj instanceof java.sql.Date ) {
			return new Date( ((java.sql.Date)obj).getTime() );
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Timestamp (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
		}
		return null;
	}
	
	/**
	 * Long and BigInteger keep only the low 32 bits, so Long 4294967297 gives 1; BigDecimal drops
	 * its fraction first; Float and Double truncate toward zero and clamp at the int range, so 2.9
	 * gives 2 and -2.9 gives -2.
	 */
	public static Integer getInteger( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof Integer ) {
			return (Integer)obj;
		} else if( obj instanceof Long ) {
			return ( (Long) obj).intValue();
		} else if( obj instanceof BigDecimal ) {
			return ( (BigDecimal) obj).intValue();
		} else if( obj instanceof BigInteger ) {
			return ( (BigInteger) obj).intValue();
		} else if( obj instanceof Float ) {
			return ( (Float) obj).intValue();
		} else if( obj instanceof Double ) {
			return ( (Double) obj).intValue();
		} else if( obj instanceof String ) {
			try {
				// Trimming lets " 42 " parse as 42; a value like "4.5" still fails and is logged.
				return Integer.valueOf( ( (String) obj ).trim() );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + strFieldName + ") " + ": " +(String)obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Integer (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Narrowing keeps the low 16 bits, so Integer 70000 gives 4464. A Long column is not accepted,
	 * and the string is not trimmed, so " 7" is logged and gives null.
	 */
	public static Short getShort( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof Short ) {
			return (Short)obj;
		} else if( obj instanceof Byte ) {
			return ((Byte)obj).shortValue();
		} else if( obj instanceof Integer ) {
			return ((Integer)obj).shortValue();
		} else if( obj instanceof BigDecimal ) {
			return ((BigDecimal)obj).shortValue();
		} else if( obj instanceof String ) {
			try {
				return Short.valueOf( (String) obj );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + strFieldName + ") " + ": " +(String)obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Short (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Any nonzero value is true and zero is false. Only Short, Integer and BigDecimal are read;
	 * every other type is logged and gives null.
	 */
	public static Boolean getBooleanFromShort( ResultSet res, String strFieldName ) throws SQLException {
		// The -1 start value is never returned, because every type not read below returns null
		// before the zero test.
		short sValue=-1;
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof Short ) { 	sValue = (Short)obj; 					}
		if( obj instanceof Integer ) {	sValue = ((Integer)obj).shortValue(); 	}
		if( obj instanceof BigDecimal ) {	sValue = ((BigDecimal)obj).shortValue(); 	}
		// Any other type is logged as unknown.
		if( !( obj instanceof Short || obj instanceof Integer || obj instanceof BigDecimal ) ) {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Boolean (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
		// Narrowing happens before this test, so Integer 65536 and BigDecimal 0.5 both become
		// short 0 and read as false.
		if( sValue == 0 ) { return false; }
		return true; 
	}
	
	/**
	 * Index version of the name-based getShort with the same conversions; the string is likewise
	 * parsed untrimmed.
	 */
	public static Short getShort( ResultSet res, int iFieldNr ) throws SQLException {
		Object obj = res.getObject( iFieldNr );
		if( obj == null ) { return null; }
		if( obj instanceof Short ) {
			return (Short)obj;
		} if( obj instanceof Byte ) {
			return ( (Byte) obj ).shortValue();
		} else if( obj instanceof Integer ) {
			return ( (Integer) obj ).shortValue();
		} else if( obj instanceof BigDecimal ) {
			return ( (BigDecimal) obj ).shortValue();
		} else if( obj instanceof String ) {
			try {
				return Short.valueOf( (String) obj );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + iFieldNr + ") " + ": " + (String) obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Short (field: " + iFieldNr + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * There is no widening here, so an Integer or Double column is logged and gives null.
	 */
	public static BigDecimal getBigDecimal( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof BigDecimal ) {
			return (BigDecimal)obj;
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting BigDecimal (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	public static BigInteger getBigInteger( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof BigInteger ) {
			return (BigInteger) obj;
		} else if( obj instanceof BigDecimal ) {
			// toBigInteger drops the fraction toward zero, so 12.99 gives 12 and -12.99 gives -12.
			return ( (BigDecimal) obj ).toBigInteger();
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting BigInteger (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}

	/**
	 * Long and BigInteger columns are not accepted and give null.
	 */
	public static Double getDouble( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof Short ) {
			return ((Short)obj).doubleValue();
		} else if( obj instanceof Integer ) {
			return ((Integer)obj).doubleValue();
		} else if( obj instanceof Double ) {
			return (Double)obj;
		} else if( obj instanceof BigDecimal ) {
			return ((BigDecimal)obj).doubleValue();
		} else if( obj instanceof Float  ) {
			// Widening a float exposes binary noise, so 0.1f becomes 0.10000000149011612; the
			// widened value goes through MathHelper.round with 3 as its second argument.
			return MathHelper.round( ((Float)obj).doubleValue(), 3 );
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Double (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Any type is turned into text through toString, so a BigDecimal 1.50 gives "1.50". Trimming
	 * removes the padding of fixed-width character columns.
	 */
	public static String getString( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		return obj.toString().trim();
	}
	
	/**
	 * Same conversions as the name-based getInteger, except that the string is parsed without
	 * trimming, so " 42" is logged and gives null here.
	 */
	public static Integer getInteger( ResultSet res, int iFieldNr ) throws SQLException {
		Object obj = res.getObject( iFieldNr );
		if( obj == null ) { return null; }
		if( obj instanceof Integer ) {
			return (Integer)obj;
		} else	if( obj instanceof Long ) {
			return ( (Long) obj).intValue();
		} else if( obj instanceof BigDecimal ) {
			return ( (BigDecimal) obj).intValue();
		} else if( obj instanceof BigInteger ) {
			return ( (BigInteger) obj).intValue();
		} else if( obj instanceof Float ) {
			return ( (Float) obj).intValue();
		} else if( obj instanceof Double ) {
			return ( (Double) obj).intValue();
		} else if( obj instanceof String ) {
			try {
				return Integer.valueOf( (String) obj );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + iFieldNr + ") " + ": " +(String)obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		}
		
		else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Integer (field: " + iFieldNr + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Float and Double clamp at the long range; BigDecimal and BigInteger keep the low 64 bits.
	 */
	public static Long getLong( ResultSet res, int iFieldNr ) throws SQLException {
		Object obj = res.getObject( iFieldNr );
		if( obj == null ) { return null; }
		if( obj instanceof Integer ) {
			return ((Integer)obj).longValue();
		} else if( obj instanceof Long ) {
			return (Long)obj;
		} else if( obj instanceof BigDecimal ) {
			return ((BigDecimal)obj).longValue();
		} else if( obj instanceof BigInteger ) {
			return( (BigInteger) obj).longValue();
		} else if( obj instanceof Float ) {
			return ( (Float) obj).longValue();
		} else if( obj instanceof Double ) {
			return ( (Double) obj).longValue();
		} else if( obj instanceof String ) {
			try {
				// The string is not trimmed here, unlike the name-based getLong, so surrounding
				// spaces make the parse fail.
				return Long.valueOf( (String) obj );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + iFieldNr + ") " + ": " +(String)obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Integer (field: " + iFieldNr + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Like the index overload, Float and Double are truncated toward zero straight to long.
	 */
	public static Long getLong( ResultSet res, String strFieldName ) throws SQLException {
		Object obj = res.getObject( strFieldName );
		if( obj == null ) { return null; }
		if( obj instanceof Integer ) {
			return ((Integer)obj).longValue();
		} else if( obj instanceof Long ) {
			return (Long)obj;
		} else if( obj instanceof BigDecimal ) {
			return ((BigDecimal)obj).longValue();
		} else if( obj instanceof BigInteger ) {
			return ((BigInteger)obj).longValue();
		} else if( obj instanceof Float ) {
			return ((Float)obj).longValue();
		} else if( obj instanceof Double ) {
			return ((Double)obj).longValue();
		} else if( obj instanceof String ) {
			try {
				// Trimming lets a padded CHAR value such as " 12 " parse as 12.
				return Long.valueOf( ( (String) obj ).trim() );
			} catch( NumberFormatException nfe ) {
				LogManager.getLogger(RudiResultSetHelper.class).error("Encountered non-convertible String for Number (field: " + strFieldName + ") " + ": " +(String)obj + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
				return null;
			}
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Integer (field: " + strFieldName + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * Index version of getDouble; the accepted types and the rounding of Float match the
	 * name-based method.
	 */
	public static Double getDouble( ResultSet res, int iFieldNr ) throws SQLException {
		Object obj = res.getObject( iFieldNr );
		if( obj == null ) { return null; }
		if( obj instanceof Short ) {
			return ( (Short) obj ).doubleValue();
		} else if( obj instanceof Integer ) {
			return ( (Integer) obj ).doubleValue();
		} else if( obj instanceof Double ) {
			return (Double) obj;
		} else if( obj instanceof BigDecimal ) {
			return ( (BigDecimal) obj ).doubleValue();
		} else if( obj instanceof Float  ) {
			return MathHelper.round( ((Float)obj).doubleValue(), 3 );
		} else {
			LogManager.getLogger(RudiResultSetHelper.class).error("Unknown Datatype encountered wanting Double (field: " + iFieldNr + ") " + ": " + obj.getClass() + " at " + MiscHelper.getStackTraceForCurrentThread(0) );
			return null;
		}
	}
	
	/**
	 * The driver's getString does the conversion here, instead of getObject and toString as in the
	 * name-based overload, so the text for non-string types can differ between the two.
	 */
	public static String getString( ResultSet res, int iFieldNr ) throws SQLException {
		String strReturn = res.getString( iFieldNr );
		if( strReturn == null ) { return null; }
		return strReturn.trim();
	}
}
