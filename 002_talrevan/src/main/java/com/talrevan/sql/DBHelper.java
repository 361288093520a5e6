/*
 * Builds SQL text by string concatenation and runs it over JDBC. The append helpers add WHERE or
 * AND conditions, and the insert and update builders turn parallel arrays of names and values into
 * complete statements. Every quoted literal goes through escapeWhatYouCanStripTheRest, which
 * filters characters against an allowed set and doubles single quotes. The query helpers run a
 * statement, read columns by fixed alias names and close their resources in finally. The export
 * methods write tables to .sql or .export files; importData and createDatabase read them back,
 * with createDatabase running a pre-data script, the import and then a post-data script.
 */
package com.talrevan.sql;

import com.talrevan.simpleobjs.IntIntegerPair;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.FileHelper;
import com.talrevan.utils.IMessageDigester;
import com.talrevan.utils.MiscHelper;
import com.talrevan.utils.NullAsynchronWorkerController;
import com.talrevan.utils.NullSavePropertyWrapper;
import com.talrevan.utils.StringHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public class DBHelper {
	
	/**
	 * Null-safe, and any SQLException is discarded, so a caller gets no signal when autocommit
	 * could not be switched on.
	 */
	public static void turnOnAutocommit(Connection conn) {
		try{
			if(conn != null)
				conn.setAutoCommit(true);
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Commits if a connection is given and discards any SQLException, so a failed commit goes
	 * unreported.
	 */
	public static void commit(Connection conn) {
		try{
			if(conn != null)
				conn.commit();
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Null-safe rollback that discards SQLException. It can therefore sit in a catch block without
	 * hiding the exception being handled.
	 */
	public static void rollback(Connection conn) {
		try{
			if(conn != null)
				conn.rollback();
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Used in the finally blocks below. Because it never throws, a failing close cannot replace an
	 * exception already leaving the try block.
	 */
	public static void closeStmt(Statement stmt) {
		try{
			if(stmt != null)
				stmt.close();
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Null-safe close that never throws, for the same reason as closeStmt. The query helpers call
	 * it after closeStmt on the same result set.
	 */
	public static void closeResSet(ResultSet res) {
		try{
			if(res != null)
				res.close();
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Appends a case-insensitive string comparison. The first fragment opens with WHERE and later
	 * ones with AND, so the caller tracks whether a condition was already written. Example: field
	 * "name", value "ab%", first fragment gives " WHERE UPPER(name) like UPPER('ab%')".
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField,
			String strValue) {
		// Escaping runs before the checks below. A null value comes back null from the escape and
		// is then rejected, so nothing is appended to the buffer.
		String strEscapedValue = escapeWhatYouCanStripTheRest(strValue,null);
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strValue == null || strValue.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Value null or empty");
		
		// The leading space in both keywords lets the fragment be appended directly after a table
		// name or an earlier condition.
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");
		
		// Either SQL wildcard switches from = to LIKE. A literal % or _ in the value is therefore
		// always matched as a pattern.
		if(strValue.indexOf("%") != -1 || strValue.indexOf("_") != -1) {
			strbuf.append("UPPER(" + strField + ")");
			strbuf.append(" like UPPER('");
		}
		else {
			strbuf.append("UPPER(" + strField + ")");
			strbuf.append("=UPPER('");
		}
		// The field name is appended verbatim. Only the value passes through the filter and the
		// quote doubling.
		strbuf.append(strEscapedValue);
		strbuf.append("')");
	
	}
	
	/**
	 * StringBuilder twin of the method above, with identical checks and output.
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strValue) {
		String strEscapedValue = escapeWhatYouCanStripTheRest(strValue,null);
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strValue == null || strValue.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Value null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");
		
		if(strValue.indexOf("%") != -1 || strValue.indexOf("_") != -1) {
			strbuf.append("UPPER(" + strField + ")");
			strbuf.append(" like UPPER('");
		}
		else {
			strbuf.append("UPPER(" + strField + ")");
			strbuf.append("=UPPER('");
		}
		strbuf.append(strEscapedValue);
		strbuf.append("')");
	
	}
	
	/**
	 * Appends field, operator and the DateHelper timestamp form of the date with no spaces added.
	 * Example: field "created" and operator ">=" give " WHERE created>=" followed by that text, so
	 * any spacing must be part of strOperator.
	 */
	public static void appendAppropriateTimestampWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField,
			String strOperator,
			Date Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		// The date is not null-checked here; what a null date produces depends on
		// DateHelper.convertDateToJDBCEscapeTimestamp.
		strbuf.append(DateHelper.convertDateToJDBCEscapeTimestamp(Value));
	
	}
	
	/**
	 * StringBuilder twin of the timestamp fragment above. appendAppropriateWhereFragmentAutoType
	 * calls this variant for every Date value.
	 */
	public static void appendAppropriateTimestampWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			Date Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(DateHelper.convertDateToJDBCEscapeTimestamp(Value));
	
	}
	
	/**
	 * Appends "field IS NULL" behind WHERE or AND. No operator is taken, because a comparison with
	 * = would not match NULL in SQL.
	 */
	public static void appendAppropriateIsNullWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		// The trailing space keeps a following " AND " or clause readable when more text is
		// appended.
		strbuf.append(" IS NULL ");
	
	}
	
	/**
	 * StringBuilder twin used by appendAppropriateWhereFragmentAutoType when the value is null,
	 * whatever operator was passed there.
	 */
	public static void appendAppropriateIsNullWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(" IS NULL ");
	
	}
	
	/**
	 * Appends "field IS NOT NULL" behind WHERE or AND, with the same field-name check as the IS
	 * NULL variant.
	 */
	public static void appendAppropriateIsNotNullWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(" IS NOT NULL ");
	
	}
	
	/**
	 * StringBuilder twin of the IS NOT NULL fragment.
	 */
	public static void appendAppropriateIsNotNullWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(" IS NOT NULL ");
	
	}
	
	/**
	 * Same shape as the timestamp fragment, but it formats the value through
	 * DateHelper.convertDateToJDBCEscapeDate, so only the date part of the value is compared.
	 */
	public static void appendAppropriateDateWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField,
			String strOperator,
			Date Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		// No quotes are added here; the text returned by DateHelper is appended as it is.
		strbuf.append(DateHelper.convertDateToJDBCEscapeDate(Value));
	
	}
	
	/**
	 * StringBuilder twin of the date fragment above.
	 */
	public static void appendAppropriateDateWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			Date Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(DateHelper.convertDateToJDBCEscapeDate(Value));
	
	}
	
	/**
	 * Appends an unquoted integer comparison. Example: a later fragment with field "qty", operator
	 * ">" and value 5 gives " AND qty>5".
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment, 
			StringBuffer strbuf, 
			String strField,
			String strOperator, 
			int Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(Value);
	
	}
	
	/**
	 * Double variant; the number is appended through StringBuffer.append(double), so 0.5 is
	 * written as "0.5" and large values can appear in exponent form such as "1.0E10".
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField,
			String strOperator,
			double Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		// Double.toString formatting decides the literal; NaN or Infinity would be written as
		// those words.
		strbuf.append(Value);
	
	}
	
	/**
	 * Appends the value text without quotes and without escaping. The AutoType dispatcher uses it
	 * for BigInteger and BigDecimal, whose toString output is a plain numeric literal.
	 */
	public static void appendAppropriateWhereFragmentNoQuote(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			String Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		// A null Value is appended as the four characters "null" by StringBuilder.append.
		strbuf.append(Value);
	
	}
	
	/**
	 * StringBuffer twin of the unquoted fragment above.
	 */
	public static void appendAppropriateWhereFragmentNoQuote(
			boolean bNotFirstFragment,
			StringBuffer strbuf,
			String strField,
			String strOperator,
			String Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(Value);
	
	}
	
	/**
	 * StringBuilder twin of the int comparison. The AutoType dispatcher routes Integer, Short and
	 * Boolean values here, with booleans written as 1 or 0.
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment, 
			StringBuilder strbuf, 
			String strField,
			String strOperator, 
			int Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(Value);
	
	}
	
	/**
	 * StringBuilder twin of the double comparison. It also receives Float values widened to
	 * double, so 0.1f arrives as 0.10000000149011612.
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			double Value) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append(Value);
	
	}
	
	/**
	 * Quoted comparison with a caller-chosen operator. Unlike the two-argument string variant, it
	 * does no case folding and no LIKE switch. Example: "name", "<>", "O'Neil" gives " WHERE
	 * name<>'O''Neil'".
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment, 
			StringBuffer strbuf, 
			String strField,
			String strOperator, 
			String strValue) {
		// As in the other string variants, escaping happens first, and a null or empty value is
		// rejected by the checks that follow.
		String strEscapedValue = escapeWhatYouCanStripTheRest(strValue, null);
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strValue == null || strValue.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Value null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		// The quotes are added here, around the escaped text. Inside it, each single quote has
		// already been doubled, so the literal ends only at this closing quote.
		strbuf.append('\'');
		strbuf.append(strEscapedValue);
		strbuf.append('\'');

	}
	
	/**
	 * StringBuilder twin of the quoted operator variant. It is used for String values by
	 * appendAppropriateWhereFragmentAutoType and, through it, for string keys in
	 * buildUpdateString.
	 */
	public static void appendAppropriateWhereFragment(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			String strValue) {
		String strEscapedValue = escapeWhatYouCanStripTheRest(strValue, null);
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strValue == null || strValue.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Value null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		if(bNotFirstFragment)
			strbuf.append(" AND ");
		else
			strbuf.append(" WHERE ");

		strbuf.append(strField);
		strbuf.append(strOperator);
		strbuf.append('\'');
		strbuf.append(strEscapedValue);
		strbuf.append('\'');

	}
	
	/**
	 * Default set of non-alphanumeric characters that survive filtering in every escaped literal
	 * built by this class. It includes the single quote, which is then doubled, and line breaks
	 * and backslash. Any change here alters the text of every generated INSERT, UPDATE and WHERE
	 * literal.
	 */
	private static char[] defErlaubteSonderZeichen = {'-','(',')','!',',','.',';','\'','"','%','&',' ','@','_','<','>','/','€','$','+','#','=','?','*','§',':','\n','\r','{','}','\\'};
	
	/**
	 * Returns null for null input. Otherwise it passes the text through
	 * StringHelper.removeEveryThingBut with the given character set, then doubles every single
	 * quote. Example: "it's" becomes "it''s", assuming the filter keeps the quote, as the default
	 * set does.
	 */
	public static String escapeWhatYouCanStripTheRest(String strUnescaped, char[] erlaubteSonderZeichen, Connection conn) {
		if(strUnescaped == null)
			return null;
		
		StringBuffer strbufEscaped = new StringBuffer();
		
		// Filtering runs before quote doubling, so a quote that is not in the allowed set is
		// removed rather than doubled.
		strUnescaped = StringHelper.removeEveryThingBut(strUnescaped,erlaubteSonderZeichen,true);
		
		// single quotes are doubled for SQL string literals
		for(int i = 0; i != strUnescaped.length(); i++)
		{
			// The doubled quote is appended before the original character, so each quote becomes
			// two consecutive quotes in the output.
			if('\''==strUnescaped.charAt(i)) 
				strbufEscaped.append('\'');
			strbufEscaped.append(strUnescaped.charAt(i));
		}
		
		return strbufEscaped.toString();
	}
	
	/**
	 * Returns true at the first character that is neither a Unicode letter or digit nor in the
	 * allowed array. Null or empty input gives false. Example: with the default set, "a|b" is true
	 * because '|' is not listed, while "a-b" is false.
	 */
	public static boolean containsNichtErlaubtesSonderZeichen(String checkThis, char[] erlaubteSonderZeichen) {
		if(checkThis == null || checkThis.length() == 0) {
			return false;
		}
		for(int i = 0; i != checkThis.length(); i++) {
			// Character.isLetterOrDigit accepts letters of any script, so accented or non-Latin
			// letters never count as special characters.
			if(!Character.isLetterOrDigit(checkThis.charAt(i))) {
				if(!MiscHelper.isContained(erlaubteSonderZeichen, checkThis.charAt(i))) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Two-argument form used throughout this class, always with the default allowed set.
	 */
	public static String escapeWhatYouCanStripTheRest(String strUnescaped, Connection conn) {
		return escapeWhatYouCanStripTheRest(strUnescaped,defErlaubteSonderZeichen,conn);
	}
	
	/**
	 * Check against the default allowed set, the same set the escaping uses, so a string that
	 * passes here loses no characters in the filtering step.
	 */
	public static boolean containsNichtErlaubtesSonderZeichen(String checkThis) {
		return containsNichtErlaubtesSonderZeichen(checkThis, defErlaubteSonderZeichen);
	}
	
	/**
	 * Reads bean values by property name into an array in the same order as fieldNames, ready for
	 * buildInsertString or buildUpdateString. A null or empty name array gives null rather than an
	 * empty array.
	 */
	public static Object[] buildValueArrayFromBeanByFieldnames(Object bean, String[] fieldNames) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		if(fieldNames == null) {
			return null;
		}
		if(fieldNames.length == 0) {
			return null;
		}
		Object[] values = new Object[fieldNames.length];
		// getMethods lists public methods only, including inherited ones, so getters must be
		// public to be found.
		Method[] methodsOfBean = bean.getClass().getMethods();
		Method getter = null;
		String property = null;
		for(int i = 0; i != fieldNames.length; i++) {
			getter = null;
			// The first character is upper-cased to form the accessor suffix, so each name must be
			// non-empty. Example: "firstName" looks for getFirstName or isFirstName.
			property = Character.toUpperCase(fieldNames[i].charAt(0)) + fieldNames[i].substring(1);
			for(Method method : methodsOfBean) {
				// The first method whose name matches wins, in the order getMethods returns them;
				// it is matched by name only.
				if(method.getName().equals("get" + property) || method.getName().equals("is" + property)) {
					getter = method;
					break;
				}
			}
			// A missing accessor aborts the whole call with NoSuchMethodException, so no partially
			// filled array is returned.
			if(getter == null) {
				throw new NoSuchMethodException("Interner Fehler: Property \"" + property + "\" nicht gefunden");
			}
			// Invoked with no arguments; exceptions thrown by the getter come back as
			// InvocationTargetException.
			values[i] = getter.invoke(bean, new Object[0]);
		}
		return values;
	}
	
	/**
	 * Builds a literal INSERT. The column list and the value list are written in two passes over
	 * the same index range. With SetDefaultsNotNull, a column whose value is null is left out of
	 * both lists. Example: fields {id,name,note} with values {5,"O'Neil",null} give "INSERT INTO
	 * t(id,name) VALUES (5,'O''Neil')"; without the flag, the result is "INSERT INTO
	 * t(id,name,note) VALUES (5,'O''Neil',null)".
	 */
	public static String buildInsertString(String TableName, String[] FieldNames, Object[] FieldValues, Boolean[] IsTimeStamp, boolean SetDefaultsNotNull) throws SQLException {
		
		// Names and values are matched by index, so the arrays must be the same length; a mismatch
		// throws before any text is built.
		if(FieldNames.length != FieldValues.length)
			throw new SQLException("FieldValues for building Insert-String does not match number of fields.");
		if(FieldNames.length == 0)
			throw new SQLException("No Fields are given.");
		
		StringBuilder strbufSQL1 = new StringBuilder("INSERT INTO ");
		strbufSQL1.append(TableName).append("(");
		
		boolean hasStarted = false;
		for(int i = 0; i != FieldNames.length; i++) {
			String FieldName = FieldNames[i];
			// A null field name is skipped in the column list only. The value pass below does not
			// look at names.
			if(FieldName == null)
				continue;
			
			// Leaving the column out lets the database apply its default for it, instead of
			// storing an explicit NULL.
			if(SetDefaultsNotNull) {
				if(FieldValues[i] != null) {
					if(hasStarted) {
						strbufSQL1.append(',');
					}
					strbufSQL1.append(FieldNames[i]);
					hasStarted = true;
				}
			}
			else {
				if(hasStarted) {
					strbufSQL1.append(',');
				}
				strbufSQL1.append(FieldNames[i]);
				hasStarted = true;
			}
		}
		strbufSQL1.append(") VALUES (");

		hasStarted = false;
		// hasStarted is reset so that the comma logic restarts for the value list.
		for(int i = 0; i != FieldValues.length; i++) {
			
			// The type checks run in order: String, Date, Boolean, then anything else via
			// toString. Numbers are therefore written unquoted, in their toString form.
			if(FieldValues[i] != null) {
				if(hasStarted)
					strbufSQL1.append(',');
				
				if(FieldValues[i] instanceof java.lang.String) {
					strbufSQL1.append('\'');
					strbufSQL1.append(escapeWhatYouCanStripTheRest(FieldValues[i].toString(),null));
					strbufSQL1.append('\'');
				}
				else if(FieldValues[i] instanceof java.util.Date) {
					
					// A date is written as a timestamp only when IsTimeStamp is given and holds
					// TRUE at this index; otherwise only the date part is written. If given,
					// IsTimeStamp must be at least as long as the value array.
					if(IsTimeStamp != null && IsTimeStamp[i] != null && IsTimeStamp[i])
						strbufSQL1.append(DateHelper.convertDateToJDBCEscapeTimestamp((java.util.Date) FieldValues[i]));
					else
						strbufSQL1.append(DateHelper.convertDateToJDBCEscapeDate((java.util.Date) FieldValues[i]));
					
				}
				else if(FieldValues[i] instanceof Boolean) {
					// A null Boolean never reaches this point, because only non-null values enter
					// this branch; true becomes 1 and false becomes 0.
					if((Boolean) FieldValues[i] == null)
						strbufSQL1.append("0");
					else if((Boolean) FieldValues[i])
						strbufSQL1.append("1");
					else
						strbufSQL1.append("0");
				}
				else
					strbufSQL1.append(FieldValues[i].toString());
				hasStarted = true;
			}
			else if(!SetDefaultsNotNull) {
				// Reached only without SetDefaultsNotNull, which keeps the value count equal to
				// the column count written above.
				if(hasStarted)
					strbufSQL1.append(',');
				strbufSQL1.append("null");
				hasStarted = true;
			}
		}
		// The closing parenthesis ends the value list; no statement terminator is added.
		strbufSQL1.append(')');
		
		return strbufSQL1.toString();
	}
	
	/**
	 * Builds an UPDATE for the entries that are neither keys nor clean, then adds a WHERE from the
	 * key entries. isDirty null means every non-key field is written. Example: fields {id,name},
	 * values {7,"x"}, isKey {true,false} give "UPDATE t SET name='x'  WHERE id=7". It returns null
	 * when nothing would be SET.
	 */
	public static String buildUpdateString(String tableName, String[] fieldNames, Object[] values, Boolean[] isTimeStamp, Boolean[] isKey, Boolean[] isDirty) throws SQLException, IllegalArgumentException {
		if(fieldNames == null)
			throw new IllegalArgumentException("Keine Feldnamen uebergeben");
		if(values == null)
			throw new IllegalArgumentException("Keine Werte uebergeben");
		if(isKey == null)
			throw new IllegalArgumentException("Keine Schluesselidentifikation uebergeben");
		if(values.length != fieldNames.length)
			throw new IllegalArgumentException("Unterschiedliche Anzahl Werte wie Anzahl Feldnamen");
		if(isKey.length != fieldNames.length)
			throw new IllegalArgumentException("Unterschiedliche Anzahl Schluesselidentifikation wie Anzahl Feldnamen");
		
		// The first pass only counts assignable fields, so an update with nothing to set returns
		// null before any text is built.
		int anzahl = 0;
		for(int i = 0; i != fieldNames.length; i++) {
			// A null isKey entry counts as "not a key". When isDirty is given, each element is
			// unboxed, so its entries must be non-null.
			if((isKey[i] == null || !isKey[i]) && (isDirty == null || isDirty[i])) {
				anzahl++;
			}
		}
		// Callers must expect null and skip the update instead of executing it.
		if(anzahl == 0) {
			return null;
		}
		
		// Table and field names are concatenated as given, without checks.
		StringBuilder sql = new StringBuilder("UPDATE " + tableName + " SET ");
		boolean started = false;
		anzahl = 0;
		
		for(int i = 0; i != fieldNames.length; i++) {
			if((isKey[i] == null || !isKey[i]) && (isDirty == null || isDirty[i])) {
				if(started) {
					sql.append(", ");
				}
				sql.append(fieldNames[i] + "=");
				Object value = values[i];
				if(value == null) {
					sql.append("null");
				}
				else if(value instanceof java.util.Date) {
					// Unlike buildInsertString, a missing flag here means timestamp: only an
					// explicit FALSE writes the date-only form.
					if(isTimeStamp == null || isTimeStamp[i] == null || isTimeStamp[i]) {
						sql.append(DateHelper.convertDateToJDBCEscapeTimestamp((java.util.Date) value));
					}
					else {
						sql.append(DateHelper.convertDateToJDBCEscapeDate((java.util.Date) value));
					}
				}
				else if(value.getClass().isAssignableFrom(String.class)) {
					// Strings get the same filtering and quote doubling as the WHERE helpers.
					sql.append('\'');
					sql.append(escapeWhatYouCanStripTheRest((String) value,null));
					sql.append('\'');
				}
				else if(value.getClass().isAssignableFrom(Boolean.class)) {
					if((Boolean) value)
						sql.append("1");
					else
						sql.append("0");
				}
				else {
					// Other types such as numbers are appended through their toString form,
					// unquoted.
					sql.append(value);
				}
				started = true;
			}
		}
		
		// Each key entry becomes one condition, starting with WHERE and then AND, built by the
		// AutoType dispatcher. If no entry is flagged as a key, no WHERE clause is written and the
		// statement carries no row condition.
		started = false;
		sql.append(" ");
		for(int i = 0; i != fieldNames.length; i++) {
			// A null key value turns into "IS NULL" in the dispatcher, so a null key still selects
			// rows.
			if(isKey[i] != null && isKey[i]) {
				Object value = values[i];
				// The flag follows the timestamp array, but the dispatcher writes a timestamp
				// fragment for dates either way.
				if(isTimeStamp != null && isTimeStamp[i] != null && isTimeStamp[i]) {
					appendAppropriateWhereFragmentAutoType(started, sql, fieldNames[i], "=", value, true);
				}
				else {
					appendAppropriateWhereFragmentAutoType(started, sql, fieldNames[i], "=", value, false);
				}
				started = true;
			}
		}
		
		return sql.toString();
	}
	
	/**
	 * Chooses the typed fragment builder from the runtime class of value. A null value gives IS
	 * NULL and ignores the operator. Unsupported classes throw IllegalArgumentException; for
	 * example a Long gives "Unsupported Type java.lang.Long", since Long is not among the checked
	 * types.
	 */
	public static void appendAppropriateWhereFragmentAutoType(
			boolean bNotFirstFragment,
			StringBuilder strbuf,
			String strField,
			String strOperator,
			Object value,
			boolean isTimeStamp) {
		
		if(strbuf == null)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: StringBuffer null");
		if(strField == null || strField.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: FieldName null or empty");
		if(strOperator == null || strOperator.length() == 0)
			throw new IllegalArgumentException("StringHelper.appendAppropriateWhereFragment: Operator null or empty");
		
		// The null test must come first, because the class checks below call value.getClass().
		if(value == null) {
			appendAppropriateIsNullWhereFragment(bNotFirstFragment, strbuf, strField);
			return;
		}
		else if(value instanceof java.util.Date) {
			// Both branches call the timestamp fragment, so a Date key is always compared through
			// DateHelper.convertDateToJDBCEscapeTimestamp.
			if(isTimeStamp) {
				appendAppropriateTimestampWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, (Date) value);
			}
			else {
				appendAppropriateTimestampWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, (Date) value);
			}
			return;
		}
		
		// isAssignableFrom is called on the value's class, so these checks match the exact wrapper
		// class of the value.
		if(value.getClass().isAssignableFrom(java.lang.Integer.class)) {
			appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, ((Integer) value).intValue());
			return;
		}
		else if(value.getClass().isAssignableFrom(java.lang.Short.class)) {
			appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, ((Short) value).intValue());
			return;
		}
		else if(value.getClass().isAssignableFrom(java.math.BigInteger.class)) {
			appendAppropriateWhereFragmentNoQuote(bNotFirstFragment, strbuf, strField, strOperator, ((BigInteger) value).toString());
			return;
		}
		else if(value.getClass().isAssignableFrom(java.math.BigDecimal.class)) {
			appendAppropriateWhereFragmentNoQuote(bNotFirstFragment, strbuf, strField, strOperator, ((BigDecimal) value).toString());
			return;
		}
		else if(value.getClass().isAssignableFrom(java.lang.String.class)) {
			// An empty string is rejected by the quoted string variant with
			// IllegalArgumentException; it cannot be used as a key value.
			appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, (String) value);
			return;
		}
		else if(value.getClass().isAssignableFrom(java.lang.Boolean.class)) {
			// Booleans are compared as 1 and 0, matching how buildInsertString and
			// buildUpdateString write them.
			if((Boolean) value) {
				appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, 1);
			}
			else {
				appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, 0);
			}
			return;
		}
		
		// Float and Double both go through the double fragment; they are checked after the other
		// types because none of the earlier checks can match them.
		if(value.getClass().isAssignableFrom(java.lang.Double.class)) {
			appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, ((Double) value).doubleValue());
			return;
		}
		else if(value.getClass().isAssignableFrom(java.lang.Float.class)) {
			// Widening to double exposes binary rounding: 0.1f is written as 0.10000000149011612,
			// so equality tests on float columns depend on how the database stores them.
			appendAppropriateWhereFragment(bNotFirstFragment, strbuf, strField, strOperator, ((Float) value).doubleValue());
			return;
		}
		
		// Reached for every class not listed above, for example Long, Byte or Character.
		throw new IllegalArgumentException("Unsupported Type " + value.getClass().getCanonicalName());
	}
	
	/**
	 * The where argument must be a bare condition, since " WHERE " is added here. Example: table
	 * "orders" and where "status=1" run "SELECT count(*) anzahl FROM orders WHERE status=1".
	 */
	public static int countOccurrences(Connection conn, String table, String where) throws SQLException {
		return countOccurrences(conn, " FROM " + table + " WHERE " + where);
	}
	
	/**
	 * sqlWithoutSelect must start at FROM; the count is read through the alias anzahl.
	 * createDatabase passes its emptiness test in this form.
	 */
	public static int countOccurrences(Connection conn, String sqlWithoutSelect) throws SQLException {
		String sql = "SELECT count(*) anzahl " + sqlWithoutSelect;
		Statement stmt = null;
		ResultSet res = null;
		try 
		{
			stmt = conn.createStatement();
			// Both debug checks guard the log calls, so the stack trace text for DBAccessWithStack
			// is built only when that logger is enabled.
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			int anzahl = 0;
			// count(*) returns one row; if none comes back, the result stays 0.
			if(res.next())
				anzahl = res.getInt("anzahl");
			return anzahl;
		}
		finally
		{
			// The statement is closed before its result set. Neither close throws, so a query
			// exception still reaches the caller.
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * The query must alias its column as Ergebnis. Only the first row is read, and no row gives
	 * null. A SQL NULL in that column gives 0, because ResultSet.getInt returns 0 for NULL.
	 */
	public static Integer getSingleIntegerTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			// Returning inside try still runs the finally block, so the resources are closed on
			// every path.
			if(res.next())
				return res.getInt("Ergebnis");
			else
				return null;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * Same contract as the integer variant, with the Ergebnis column read through getString, so a
	 * SQL NULL comes back as null.
	 */
	public static String getSingleStringTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			if(res.next())
				return res.getString("Ergebnis");
			else
				return null;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * Collects the Ergebnis column of every row. The list is created lazily, so a query with no
	 * rows returns null, not an empty list, and callers must check for null.
	 */
	public static List<Integer> getMultipleIntegerTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		List<Integer> ret = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			// Rows are added in the order the result set delivers them; without ORDER BY in the
			// caller's SQL, that order is up to the database.
			while(res.next()) {
				if(ret == null)
					ret = new ArrayList<Integer>();
				ret.add(res.getInt("Ergebnis"));
			}
			return ret;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	public static List<String> getMultipleStringTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		List<String> ret = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			while(res.next()) {
				if(ret == null)
					ret = new ArrayList<String>();
				ret.add(res.getString("Ergebnis"));
			}
			return ret;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * Reads two aliased columns per row: Ergebnis1 into the pair's Kennzahl and Ergebnis2 into its
	 * value. No rows give null, as in the other list helpers.
	 */
	public static List<IntIntegerPair> getMultipleIntIntegerTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		List<IntIntegerPair> ret = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			while(res.next()) {
				if(ret == null)
					ret = new ArrayList<IntIntegerPair>();
				IntIntegerPair iip = new IntIntegerPair();
				ret.add(iip);
				iip.setKennzahl(res.getInt("Ergebnis1"));
				// Ergebnis1 goes through getInt, so NULL there becomes 0. Ergebnis2 is read
				// through RudiResultSetHelper.getInteger instead.
				iip.setValue(RudiResultSetHelper.getInteger(res,"Ergebnis2"));
			}
			return ret;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * Same first-row contract on the Ergebnis alias, read through getLong; a SQL NULL gives 0.
	 */
	public static Long getSingleLongTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			if(res.next())
				return res.getLong("Ergebnis");
			else
				return null;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}
	
	/**
	 * Reads Ergebnis as BigDecimal and cuts off any fraction: 12.9 becomes 12 and -12.9 becomes
	 * -12.
	 */
	public static BigInteger getSingleBigIntegerTreffer(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		ResultSet res = null;
		try 
		{
			stmt = conn.createStatement();
			if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
			if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			res = stmt.executeQuery(sql);
			// The column must be non-null here, because toBigInteger is called on the
			// getBigDecimal result directly.
			if(res.next())
				return res.getBigDecimal("Ergebnis").toBigInteger();
			else
				return null;
		}
		finally
		{
			closeStmt(stmt);
			closeResSet(res);
		}
	}

	
	/**
	 * Runs any statement through Statement.execute and ignores its result. The SQL is logged at
	 * debug level on this class's logger, not on the DBAccess loggers.
	 */
	public static void executeSql(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		try
		{
			stmt = conn.createStatement();
			LogManager.getLogger(DBHelper.class).debug("executeStatement: " + sql);
			stmt.execute(sql);
		}
		finally
		{
			closeStmt(stmt);
		}
	}

	/**
	 * Same as executeSql, but any SQLException from creating or running the statement is
	 * discarded. The caller cannot tell whether the SQL ran.
	 */
	public static void executeSqlSwallowException(Connection conn, String sql)  {
		try{
			Statement stmt = null;
			try
			{
				stmt = conn.createStatement();
				if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(sql);
				if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(sql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
				stmt.execute(sql);
			}
			finally
			{
				closeStmt(stmt);
			}
		} catch(SQLException ex) {
			
		}
	}
	
	/**
	 * Returns the driver's update count from executeUpdate, for example the number of rows changed
	 * by an UPDATE or DELETE.
	 */
	public static int executeUpdateSql(Connection conn, String sql) throws SQLException {
		Statement stmt = null;
		try
		{
			stmt = conn.createStatement();
			LogManager.getLogger(DBHelper.class).debug("executeStatement: " + sql);
			return stmt.executeUpdate(sql);
		}
		finally
		{
			closeStmt(stmt);
		}
	}
	
	/**
	 * Exports each listed table into a file under outputDirectory. Format 1 writes .sql INSERT
	 * scripts; format 2 writes .export files that importData reads back. A failing table is
	 * recorded and the loop continues. The result is null when every table succeeded, otherwise
	 * one message per failed table.
	 */
	public static List<String> exportDatabase(
			Connection conn,
			String outputDirectory,
			List<String> tables,
			int exportFormat ,
			IMessageDigester msg)
	{
		// A null digester is replaced by one that does nothing, so the showMessage calls below
		// need no null checks.
		if(msg == null) msg = new NullAsynchronWorkerController();
		
		ArrayList<String> errors = null;
		
		// tables must not be null; each entry is exported on its own, in list order.
		for(String table : tables)
		{
			// an entry may be "table;additional sql" (e.g. a WHERE or ORDER BY clause)
			String additionalSql = "";
			if(table.contains(";")) {
				additionalSql = " " + StringHelper.getNthDelimitedField(table, ';', 1, true);
				table = StringHelper.getNthDelimitedField(table, ';', 0, true);
			}
			if(exportFormat == 1)
			{
				try{

					// The file name is built with a backslash separator; an existing file is
					// overwritten, because the stream opens with append set to false.
					File output = new File(outputDirectory + "\\" + table + ".sql");
					if(!output.exists()) output.createNewFile();
					FileOutputStream fos = new FileOutputStream(output, false);
					PrintWriter out = new PrintWriter(new OutputStreamWriter(fos, "UTF-8"));
					
					String sql = "SELECT * FROM " + table.trim() + additionalSql;
					Statement stmt = conn.createStatement();
					ResultSet res = stmt.executeQuery(sql);
					boolean firstRs = true;
					
					int colCount = 0;
					ArrayList<Integer> types = new ArrayList<Integer>(30);
					String sqlInsertPre = null;
					
					while(res.next())
					{
						// The column list and types are read from the metadata of the first row,
						// so a table with no rows leaves an empty file.
						if(firstRs) {
							StringBuilder sqlInsert = new StringBuilder("INSERT INTO " + table.trim() + "(");
							colCount = res.getMetaData().getColumnCount();
							boolean firstColumn = true;
							for(int i = 1; i <= colCount; i++) {
								if(firstColumn) firstColumn = false;
								else sqlInsert.append(",");
								sqlInsert.append(res.getMetaData().getColumnName(i));
								types.add(res.getMetaData().getColumnType(i));
							}
							sqlInsert.append(") VALUES(");
							sqlInsertPre = sqlInsert.toString();
							firstRs = false;
						}

						StringBuilder sqlInsert = new StringBuilder();
						for(int i = 1; i <= colCount; i++)
						{
							if(i > 1) sqlInsert.append(",");
							
							// getObject is tested first, so SQL NULL is written as the keyword
							// null whatever the column type.
							if(res.getObject(i) == null) {
								sqlInsert.append("null");
								continue;
							}
							
							// Only CHAR, VARCHAR, NCHAR and NVARCHAR are quoted, with quotes
							// doubled. Every other type, including LONGVARCHAR, is written
							// unquoted through toString.
							switch(types.get(i-1)) {
								case Types.NCHAR:
								case Types.NVARCHAR:
								case Types.CHAR:
								case Types.VARCHAR:
									sqlInsert.append("'" + res.getObject(i).toString().replace("'", "''") + "'");
									break;
								case Types.DATE:
									sqlInsert.append(DateHelper.convertDateToJDBCEscapeDate(res.getDate(i)));
									break;
								case Types.TIMESTAMP:
									sqlInsert.append(DateHelper.convertDateToJDBCEscapeTimestamp(res.getTimestamp(i)));
									break;
								default:
									sqlInsert.append(res.getObject(i).toString());
									break;
							}
						}
						
						// Each row is written as its own line: the shared INSERT prefix, the
						// values and ");". importData splits such files on the semicolons.
						out.print(sqlInsertPre);
						out.print(sqlInsert.toString());
						out.println(");");
					}
					
					out.close();
				}
				catch(Exception ex)
				{
					// The error list is created on the first failure, which is why a clean run
					// returns null.
					if(errors == null) errors = new ArrayList<String>();
					errors.add("Error exporting table " + table);
					LogManager.getLogger(DBHelper.class).error("Error exporting table " + table + ": " + ex.getMessage(), ex);
					if(msg != null) msg.showMessage("Error exporting table " + table + ": " + ex.getMessage());
				}
			}
			// Format 2 is a plain if, not else-if, so each format value selects at most one of the
			// two blocks.
			if(exportFormat == 2)
			{
				// file layout: prepared INSERT statement, then "columnCount;type1;type2;...", then one §-separated line per row
				try
				{
					// The table name here still includes any spaces around it, while the SELECT
					// uses the trimmed name. importData looks for the same name plus ".export".
					File output = new File(outputDirectory + "\\" + table + ".export");
					if(!output.exists()) output.createNewFile();
					FileOutputStream fos = new FileOutputStream(output, false);
					msg.showMessage("Öffne Ausgabedatei");
					PrintWriter out = new PrintWriter(new OutputStreamWriter(fos, "UTF-8"));
					
					String sql = "SELECT * FROM " + table.trim() + " " + additionalSql;
					msg.showMessage("SQL-Statement ausführen: " + sql);
					Statement stmt = conn.createStatement();
					ResultSet res = stmt.executeQuery(sql);
					boolean firstRs = true;
					
					int colCount = 0;
					ArrayList<Integer> types = new ArrayList<Integer>(30);
					int rowCount = 0;
					
					while(res.next())
					{
						rowCount++;
						
						if(firstRs) {
							msg.showMessage("Analysiere Spalten des Ergebnis...");
							StringBuilder sqlInsert = new StringBuilder("INSERT INTO " + table.trim() + "(");
							colCount = res.getMetaData().getColumnCount();
							boolean firstColumn = true;
							for(int i = 1; i <= colCount; i++) {
								if(firstColumn) firstColumn = false;
								else sqlInsert.append(",");
								sqlInsert.append(res.getMetaData().getColumnName(i));
								types.add(res.getMetaData().getColumnType(i));
							}
							sqlInsert.append(") VALUES(");
							firstColumn = true;
							for(int i = 1; i <= colCount; i++) {
								if(firstColumn) {
									sqlInsert.append("?");
									firstColumn = false;
								}
								else {
									sqlInsert.append(",?");
								}
							}
							sqlInsert.append(")");
							out.println(sqlInsert.toString());
							
							// The second line holds the column count, then the java.sql.Types code
							// of each column. Example: three columns give "3;4;12;93" for INTEGER,
							// VARCHAR and TIMESTAMP.
							StringBuilder typesLine = new StringBuilder("" + colCount);
							for(int typeKz : types) {
								typesLine.append(";" + typeKz);
							}
							out.println(typesLine.toString());
							
							firstRs = false;
							msg.showMessage("Ergebnis-Spalten-Metadaten in Datei geschrieben.");
						}
						
						// A progress message every 100000 rows keeps long exports visible without
						// flooding the digester.
						if(rowCount % 100000 == 0)
							msg.showMessage("Zeilen gelesen: " + rowCount);

						StringBuilder sqlInsert = new StringBuilder();
						
						for(int i = 1; i <= colCount; i++)
						{
							if(i > 1) sqlInsert.append("§");
							
							// NULL is written as an empty field, and importData turns blank fields
							// back into NULL. An empty or all-blank text is therefore read back as
							// NULL too.
							if(res.getObject(i) == null) {
								sqlInsert.append("");
								continue;
							}
							
							switch(types.get(i-1))
							{
								case Types.NCHAR:
								case Types.NVARCHAR:
								case Types.CHAR:
								case Types.VARCHAR:
								case Types.LONGVARCHAR:
								case Types.LONGNVARCHAR:
									// Line breaks are written as backslash sequences so that each
									// row stays on one line; importData reverses exactly these two
									// replacements.
									sqlInsert.append(res.getObject(i).toString().replace("\n", "\\n").replace("\r", "\\r"));
									break;
								case Types.DATE:
									sqlInsert.append(DateHelper.convertDateToIntDate(res.getDate(i)));
									break;
								case Types.TIME:
									sqlInsert.append(DateHelper.convertDateToIntTime(res.getTime(i)));
									break;
								case Types.TIMESTAMP:
									// The time part is zero-padded to four digits, so a time value
									// of 930 is written as 0930. That way the date part stays the
									// first eight characters, as importData expects.
									sqlInsert.append(DateHelper.convertDateToIntDate(res.getTimestamp(i)) + String.format("%04d",DateHelper.convertDateToIntTime(res.getTimestamp(i))));
									break;
								default:
									sqlInsert.append(res.getObject(i).toString());
									break;
							}
						}
						
						out.println(sqlInsert.toString());
					}
					
					out.close();
				}
				catch(Exception ex)
				{
					if(errors == null) errors = new ArrayList<String>();
					errors.add("Error exporting table " + table);
					LogManager.getLogger(DBHelper.class).error("Error exporting table " + table + ": " + ex.getMessage(), ex);
					if(msg != null) msg.showMessage("Error exporting table " + table + ": " + ex.getMessage());
				}
			}
		}
		
		return errors;
	}
	
	/**
	 * Exports the tables named in the DatabaseTables.properties file under configAndDataDirectory,
	 * through a connection opened from that file. The export files go into the same directory.
	 * Errors from setup, the table list and the export are merged into one list, and null means no
	 * errors.
	 */
	public static List<String> exportDatabase(
			String configAndDataDirectory,
			int exportFormat ,
			IMessageDigester msg) {
		
		List<String> errors = null;
		
		NullSavePropertyWrapper properties = new NullSavePropertyWrapper();
		try {
			// Read from the file system with a "/" separator, unlike createDatabase, which loads
			// the same file name as a class path resource.
			FileInputStream stream = new FileInputStream(configAndDataDirectory + "/DatabaseTables.properties");
			properties.load(stream);
			stream.close();
		}
		catch(Exception ex) {
			if(errors == null) errors = new ArrayList<String>();
			errors.add("The properties couldn't be read: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The properties couldn't be read: " + ex.getMessage(), ex);
			return errors;
		}
		
		Connection conn;
		try {
			Class.forName(properties.getProperty("DBDriver"));
			// The JDBC URL is DBConnection and DBHost joined with no separator, so any needed
			// separator must be part of one of the two values.
			conn = DriverManager.getConnection(properties.getProperty("DBConnection") + properties.getProperty("DBHost") , properties.getProperty("DBUser"), properties.getProperty("DBPassword"));
		}
		catch(Exception ex) {
			if(errors == null) errors = new ArrayList<String>();
			errors.add("The Database couldn't be opened: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The Database couldn't be opened: " + ex.getMessage(), ex);
			if(ex.getCause() != null) {
				errors.add("Caused by: " + ex.getCause().getMessage());
				LogManager.getLogger(DBHelper.class).error("Caused by: " + ex.getCause().getMessage(), ex);
			}
			return errors;
		}
		
		// NumberTables gives the count of Table1..TableN keys to read. A missing Tablei entry is
		// recorded as an error, and the tables that are present are still exported.
		int tableNr = properties.getIntProperty("NumberTables", 0);
		
		ArrayList<String> tables = null;
		if(tableNr > 0) {
			tables = new ArrayList<String>(tableNr);
			for(int i = 1; i <= tableNr; i++) {
				String table = properties.getProperty("Table" + i);
				if(table == null) {
					if(errors == null) errors = new ArrayList<String>();
					errors.add("No Table in property-File for tablenr " + i);
				}
				else {
					tables.add(table);
				}
			}
		}
		
		// Errors from the export are appended to errors gathered while reading the table list, or
		// become the result when there were none.
		List<String> errs = exportDatabase(conn, configAndDataDirectory, tables, exportFormat, msg);
		if(errs != null) {
			if(errors == null)
				errors = errs;
			else
				errors.addAll(errs);
		}
		
		// The connection opened here is always closed, and a failure to close is ignored.
		try{
			conn.close();
		}
		catch(Exception ex)
		{
			
		}
		
		return errors;
	}
	
	/**
	 * Opens a connection from the given driver settings and delegates to the createDatabase
	 * overload that takes a Connection, which closes it on success. A failure to read the
	 * properties or to connect returns false and is reported through the controller.
	 */
	public static boolean createDatabase(String configAndDataPackage,
			String dbDriver,
			String dbConnection,
			String dbHost,
			String dbUser,
			String dbPassword,
			int importFormat ,
			IMessageDigester controller,
			String dbIsEmptyTestFromWhere) {
		
		ClassLoader cl = DBHelper.class.getClassLoader();
		
		NullSavePropertyWrapper properties = new NullSavePropertyWrapper();
		try {
			// The resource is looked up on this class's class loader, so configAndDataPackage is a
			// class path path such as "db/setup", not a file path.
			InputStream stream = cl.getResourceAsStream(configAndDataPackage + "/DatabaseTables.properties");
			properties.load(stream);
			stream.close();
		}
		catch(Exception ex) {
			controller.showMessage("The properties couldn't be read: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The properties couldn't be read: " + ex.getMessage(), ex);
			return false;
		}
		
		Connection conn;
		try {
			Class.forName(dbDriver);
			conn = DriverManager.getConnection(dbConnection + dbHost , dbUser, dbPassword);
		}
		catch(SQLException ex) {
			// For an SQLException, both getCause and getNextException are reported, because JDBC
			// drivers may chain the underlying error in either place.
			controller.showMessage("The Database couldn't be opened: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The Database couldn't be opened: " + ex.getMessage(), ex);
			if(ex.getCause() != null) {
				controller.showMessage("Cause: " + ex.getCause().getMessage());
				LogManager.getLogger(DBHelper.class).error("Cause: " + ex.getCause().getMessage(), ex.getCause());
			}
			if(ex.getNextException() != null) {
				controller.showMessage("Cause: " + ex.getNextException().getMessage());
				LogManager.getLogger(DBHelper.class).error("Cause: " + ex.getNextException().getMessage(), ex.getNextException());
			}
			return false;
		}
		catch(Exception ex) {
			controller.showMessage("The Database couldn't be opened: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The Database couldn't be opened: " + ex.getMessage(), ex);
			if(ex.getCause() != null) {
				controller.showMessage("Cause: " + ex.getMessage());
				LogManager.getLogger(DBHelper.class).error("Cause: " + ex.getMessage(), ex);
			}
			return false;
		}
		
		return createDatabase(configAndDataPackage, conn, importFormat, controller, dbIsEmptyTestFromWhere);
	}
	
	/**
	 * Loads table data in list order, in format 1 (.sql scripts run as one batch) or format 2
	 * (.export files fed row by row into the prepared INSERT). Files come from the file system or
	 * the class path, depending on resourcePathIsExternal. Errors go to the controller, and the
	 * method returns true in every case.
	 */
	public static boolean importData(
			Connection conn,
			List<String> tables,
			int importFormat ,
			IMessageDigester controller,
			String resourcePath,
			boolean resourcePathIsExternal) {
		
		ClassLoader cl = DBHelper.class.getClassLoader();
		
		int tabellenZaehler = 0;
		
		for(String table : tables) {
			// Any ";extra" part, used by the export for additional SQL, is dropped; only the table
			// name selects the file.
			if(table.contains(";")) {
				table = StringHelper.getNthDelimitedField(table, ';', 0, true);
			}
			
			tabellenZaehler++;
			
			if(importFormat == 1) {
				try {
					InputStream inputStream;
					// The file system and class path variants use the same "/" joined name.
					if(resourcePathIsExternal)
						inputStream = new FileInputStream(new File(resourcePath + "/" + table + ".sql"));
					else
						inputStream = cl.getResourceAsStream(resourcePath + "/" + table + ".sql");
					
					// The whole script is read into a string with "--" handed to
					// FileHelper.readStreamToString, then split into single statements by
					// executeInsertScriptOnConn.
					String script = FileHelper.readStreamToString(inputStream, "--");
					List<String> scriptErrors = executeInsertScriptOnConn(conn, script);
					if(scriptErrors != null && scriptErrors.size() > 0) {
						for(String error : scriptErrors) {
							controller.showMessage(error);
						}
					}
					try{
						inputStream.close();
					}
					catch(Exception ex){}
				}
				catch(Exception ex)
				{
					controller.showMessage("Error importing table " + table + "\n");
				}
			}
			
			// Format 2 expects the layout written by exportDatabase: the prepared INSERT, the type
			// line, then one §-separated row per line.
			if(importFormat == 2) {
				controller.setStatusLine("Erzeuge Stammdaten Tabelle " + tabellenZaehler + " von " + tables.size());
				// The first data row is on the third line of the file, so line numbers in the
				// messages match the file.
				int lineNr = 3;
				try {
					String line;
					InputStream inputStream;
					if(resourcePathIsExternal)
						inputStream = new FileInputStream(new File(resourcePath + "/" + table + ".export"));
					else
						inputStream = cl.getResourceAsStream(resourcePath + "/" + table + ".export");
					
					InputStreamReader streamReader  = new InputStreamReader(inputStream, "UTF-8");
					
					BufferedReader reader = new BufferedReader(streamReader);
					line = reader.readLine();
					// A missing or blank first line skips the table without any message.
					if(line != null && line.trim().length() != 0) {
						PreparedStatement prepStmt = conn.prepareStatement(line);
						
						line = reader.readLine();
						// The column count is the first field of the type line, and the next
						// columnCount fields give the java.sql.Types code of each column.
						int columnCount = Integer.valueOf(StringHelper.getNthDelimitedField(line, ';', 0, true));
						ArrayList<Integer> sqlTypes = new ArrayList<Integer>(columnCount);
						for(int i = 0; i != columnCount; i++){
							sqlTypes.add(Integer.valueOf(StringHelper.getNthDelimitedField(line, ';', 1+i, true)));
						}
						
						line = reader.readLine();
						
						String rawColumnValue = null;
						
						// Each data line is one INSERT execution. With autocommit on, each row is
						// committed on its own.
						while(line != null) {
							// The per-row try lets a bad row be reported and skipped while the
							// remaining lines of the table are still imported.
							try{
								prepStmt.clearParameters();
								
								for(int i = 0; i != columnCount; i++) {
									rawColumnValue = null;

									// Field i is taken by position from the §-split line, so
									// values must not contain the § character.
									rawColumnValue = StringHelper.getNthDelimitedField(line, '§', i, true);
									// Blank means empty or whitespace only, so a value of spaces
									// alone is also stored as NULL. Text types are bound as
									// VARCHAR nulls, other types with their own type code.
									if(rawColumnValue == null || rawColumnValue.trim().length() == 0) {
										switch(sqlTypes.get(i)) {
											case Types.LONGVARCHAR:
											case Types.LONGNVARCHAR:
											case Types.VARCHAR:
											case Types.NVARCHAR:
											case Types.NCHAR:
												prepStmt.setNull(i+1, Types.VARCHAR);
												break;
											default:
												prepStmt.setNull(i+1, sqlTypes.get(i));
												break;
										}
									}
									else
										switch(sqlTypes.get(i)) {
											// BIGINT is parsed as BigInteger, so values beyond the
											// long range still parse before the driver converts
											// them.
											case Types.BIGINT:
												prepStmt.setObject(i+1, new BigInteger(rawColumnValue),sqlTypes.get(i));
												break;
											case Types.INTEGER:
												prepStmt.setInt(i+1,Integer.valueOf(rawColumnValue));
												break;
											case Types.SMALLINT:
												prepStmt.setShort(i+1,Short.valueOf(rawColumnValue));
												break;
											// TINYINT and BIT are bound through setShort, so the
											// exported text must be an integer such as 0 or 1.
											case Types.TINYINT:
												prepStmt.setShort(i+1,Short.valueOf(rawColumnValue));
												break;
											case Types.NUMERIC:
												prepStmt.setBigDecimal(i+1, new BigDecimal(rawColumnValue));
												break;
											case Types.DECIMAL:
												prepStmt.setBigDecimal(i+1, new BigDecimal(rawColumnValue));
												break;
											case Types.BIT:
												prepStmt.setShort(i+1,Short.valueOf(rawColumnValue));
												break;
											// REAL is parsed as BigDecimal, so "1.5" binds exactly
											// instead of through float rounding.
											case Types.REAL:
												prepStmt.setBigDecimal(i+1, new BigDecimal(rawColumnValue));
												break;
											case Types.FLOAT:
												prepStmt.setFloat(i+1,Float.valueOf(rawColumnValue));
												break;
											case Types.DOUBLE:
												prepStmt.setDouble(i+1,Double.valueOf(rawColumnValue));
												break;
											case Types.VARCHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),sqlTypes.get(i));
												break;
											// National character types are bound as plain VARCHAR
											// after the line break sequences are restored.
											case Types.NVARCHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),Types.VARCHAR);
												break;
											case Types.CHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),sqlTypes.get(i));
												break;
											case Types.NCHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),Types.VARCHAR);
												break;
											case Types.LONGVARCHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),Types.VARCHAR);
												break;
											case Types.LONGNVARCHAR:
												prepStmt.setObject(i+1, rawColumnValue.replace("\\n", "\n").replace("\\r", "\r"),Types.VARCHAR);
												break;
											// The integer date from the export is turned into a
											// Date by DateHelper and bound as java.sql.Date.
											case Types.DATE:
												prepStmt.setObject(i+1, new java.sql.Date(DateHelper.convertIntDateToDate(Integer.valueOf(rawColumnValue)).getTime()),sqlTypes.get(i));
												break;
											// TIME values are converted through the HHMM helper
											// and bound as java.sql.Date with the TIME type code,
											// so seconds are not carried.
											case Types.TIME:
												prepStmt.setObject(i+1, new java.sql.Date(DateHelper.convertIntTimeHHMMToDate(Integer.valueOf(rawColumnValue)).getTime()),sqlTypes.get(i));
												break;
											case Types.TIMESTAMP:
												// yyyyMMdd, optionally followed by the time of day
												if(rawColumnValue.length() < 9) {
													prepStmt.setObject(i+1, new java.sql.Timestamp(DateHelper.convertIntDateToDate(Integer.valueOf(StringHelper.left(rawColumnValue, 8))).getTime()),sqlTypes.get(i));
												}
												else {
													prepStmt.setObject(i+1, new java.sql.Timestamp(DateHelper.convertIntDateAndTimeToDate(Integer.valueOf(StringHelper.left(rawColumnValue, 8)), Integer.valueOf(rawColumnValue.substring(8))).getTime()),sqlTypes.get(i));
												}
												break;
											case Types.ROWID:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.BINARY:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.VARBINARY:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.LONGVARBINARY:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.BOOLEAN:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.ARRAY:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.BLOB:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.CLOB:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.NCLOB:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.SQLXML:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.JAVA_OBJECT:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.REF:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.STRUCT:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.DATALINK:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.DISTINCT:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.OTHER:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											case Types.NULL:
												prepStmt.setObject(i+1, rawColumnValue,sqlTypes.get(i));
												break;
											// Any type code not listed is bound as NULL and logged
											// with the raw text, so the row is still inserted,
											// without that value.
											default:
												prepStmt.setNull(i+1, sqlTypes.get(i));
												LogManager.getLogger(DBHelper.class).error("Unsupported SQLType: " + sqlTypes.get(i) + " in table " + table + ". Data is " + rawColumnValue);
												break;
										}
								}
								
								prepStmt.execute();
							}
							catch(Exception ex) {
								controller.showMessage("Error importing table " + table + " at Linenr " + lineNr + ": " + ex.getMessage() + " Line: " + line + "\n");
								LogManager.getLogger(DBHelper.class).error("Error importing table " + table + " at Linenr " + lineNr, ex);
							}
							line = reader.readLine();
							lineNr++;
						}
					}
				}
				catch(Exception ex) {
					controller.showMessage("Error importing table " + table + " at Linenr " + lineNr + ": " + ex.getMessage() + "\n");
					LogManager.getLogger(DBHelper.class).error("Error importing table " + table + " at Linenr " + lineNr, ex);
				}
			}
			
		}
		
		// Failures are reported only through the controller and the log, never through the return
		// value.
		return true;
	}
	
	/**
	 * Builds a database on an open connection: it runs CreationScriptPreData.sql, imports the
	 * listed tables, then runs CreationScriptPostData.sql, all from the class path package. The
	 * optional emptiness test stops the build when it finds existing rows.
	 */
	public static boolean createDatabase(String configAndDataPackage,
			Connection conn,
			int importFormat ,
			IMessageDigester controller,
			String dbIsEmptyTestFromWhere) {
		
		try {
			// dbIsEmptyTestFromWhere is a "FROM ... WHERE ..." text for countOccurrences. A count
			// above zero aborts. If the test query itself fails, the SQLException is ignored and
			// the build goes ahead.
			if(dbIsEmptyTestFromWhere != null && countOccurrences(conn, dbIsEmptyTestFromWhere) > 0) {
				LogManager.getLogger(DBHelper.class).error("Es wurde versucht eine existierende DB neu aufzubauen: " + MiscHelper.getStackTraceForCurrentThread(0));
				return false;
			}
		}
		catch(SQLException ex) {}
		
		ClassLoader cl = DBHelper.class.getClassLoader();
		
		NullSavePropertyWrapper properties = new NullSavePropertyWrapper();
		try {
			InputStream stream = cl.getResourceAsStream(configAndDataPackage + "/DatabaseTables.properties");
			properties.load(stream);
			stream.close();
		}
		catch(Exception ex) {
			controller.showMessage("The properties couldn't be read: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("The properties couldn't be read: " + ex.getMessage(), ex);
			return false;
		}
		
		int tableNr = properties.getIntProperty("NumberTables", 0);
		
		ArrayList<String> tables = null;
		if(tableNr > 0) {
			tables = new ArrayList<String>(tableNr);
			for(int i = 1; i <= tableNr; i++) {
				String table = properties.getProperty("Table" + i);
				if(table == null) {
					controller.showMessage("No Table in property-File for tablenr " + i);
				}
				else {
					tables.add(table);
				}
			}
		}
		
		// The pre-data script runs before the import, so the tables it creates exist when
		// importData fills them. A script that cannot be loaded aborts with false, while failing
		// single statements are only reported.
		try{
			InputStream stream = cl.getResourceAsStream(configAndDataPackage + "/CreationScriptPreData.sql");
			String script = FileHelper.readStreamToString(stream, "--");
			List<String> scriptErrors = executeScriptOnConn(conn, script);
			if(scriptErrors != null && scriptErrors.size() > 0) {
				for(String error : scriptErrors) {
					controller.showMessage(error);
				}
			}
			try{
				stream.close();
			}
			catch(Exception ex){}
		}
		catch(Exception ex)
		{
			controller.showMessage("CreationScriptPreData couldn't be loaded: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("CreationScriptPreData couldn't be loaded: " + ex.getMessage(), ex);
			return false;
		}
		
		// The import result is not checked; the post-data script runs even when rows failed to
		// load.
		importData(conn, tables, importFormat, controller,configAndDataPackage, false);
		
		try{
			InputStream stream = cl.getResourceAsStream(configAndDataPackage + "/CreationScriptPostData.sql");
			String script = FileHelper.readStreamToString(stream, "--");
			List<String> scriptErrors = executeScriptOnConn(conn, script);
			if(scriptErrors != null && scriptErrors.size() > 0) {
				for(String error : scriptErrors) {
					controller.showMessage(error);
				}
			}
			try{
				stream.close();
			}
			catch(Exception ex){}
		}
		catch(Exception ex)
		{
			controller.showMessage("CreationScriptPostData couldn't be loaded: " + ex.getMessage());
			LogManager.getLogger(DBHelper.class).error("CreationScriptPostData couldn't be loaded: " + ex.getMessage(), ex);
			return false;
		}
		
		// Only this success path closes the connection; the false returns above leave it open for
		// the caller.
		try{
			conn.close();
		}
		catch(Exception ex)
		{
			
		}
		
		return true;
	}
	
	/**
	 * Splits the script into statements and executes each non-blank one on a single Statement. A
	 * failing statement is recorded and the rest still run. The result is null when all succeeded
	 * and no statement had to be created.
	 */
	public static List<String> executeScriptOnConn(Connection conn, String script) {
		ArrayList<String> errors = null;
		// The split uses StringHelper.splitStringNotInQuotes on ";", so semicolons inside quoted
		// literals do not end a statement.
		List<String> commands = StringHelper.splitStringNotInQuotes(script, ";");
		if(commands != null && commands.size() > 0) {
			try {
				Statement stmt = conn.createStatement();
				for(String command : commands) {
					// Blank pieces, such as the text after a final semicolon, are skipped instead
					// of being sent to the database.
					if(command.trim().length() == 0) continue;
					try {
						if(LogManager.getLogger("DBAccess").isDebugEnabled()) LogManager.getLogger("DBAccess").debug(command);
						if(LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) LogManager.getLogger("DBAccessWithStack").debug(command + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
						stmt.execute(command);
					}
					catch(Exception ex) {
						// Each error message holds the failing statement text and the driver
						// message, so the controller can show the statement that failed.
						if(errors == null) errors = new ArrayList<String>();
						errors.add("Error on executing: \n" + command + "\n" + ex.getMessage());
						LogManager.getLogger(DBHelper.class).error("Error on executing: \n" + command + "\n" + ex.getMessage(), ex);
					}
				}
				return errors;
			}
			catch(Exception ex) {
				if(errors == null) errors = new ArrayList<String>();
				errors.add("Error creating statment on Database: " + ex.getMessage());
				LogManager.getLogger(DBHelper.class).error("Error creating statment on Database: " + ex.getMessage(), ex);
			}
		}
		return errors;
	}
	
	/**
	 * Like executeScriptOnConn, but it queues every statement with addBatch and sends them in one
	 * executeBatch. Format 1 imports load a whole table this way.
	 */
	public static List<String> executeInsertScriptOnConn(Connection conn, String script) {
		ArrayList<String> errors = null;
		List<String> commands = StringHelper.splitStringNotInQuotes(script, ";");
		if(commands != null && commands.size() > 0) {
			try {
				Statement stmt = conn.createStatement();
				for(String command : commands) {
					if(command.trim().length() == 0) continue;
					try {
						// Errors caught here come from queuing only; an error from the database
						// appears when the batch is executed.
						stmt.addBatch(command);
					}
					catch(Exception ex) {
						if(errors == null) errors = new ArrayList<String>();
						errors.add("Error on executing: \n" + command + "\n" + ex.getMessage());
						LogManager.getLogger(DBHelper.class).error("Error on executing: \n" + command + "\n" + ex.getMessage(), ex);
					}
				}
				// A failing batch raises an exception that the outer catch reports with the
				// statement creation message. How many rows were stored before the failure depends
				// on the JDBC driver.
				stmt.executeBatch();
				return errors;
			}
			catch(Exception ex) {
				if(errors == null) errors = new ArrayList<String>();
				errors.add("Error creating statment on Database: " + ex.getMessage());
				LogManager.getLogger(DBHelper.class).error("Error creating statment on Database: " + ex.getMessage(), ex);
			}
		}
		return errors;
	}
	
}
