/*
 * Maps string keys read from a database table to display texts. The entry list and the loaded flag
 * come from a subclass through three abstract methods. Loading runs one SELECT over the configured
 * key and value columns, ordered by key, appends one entry per row, and then marks the table
 * loaded so later loads return at once. Lookups compare keys through
 * MiscHelper.equalsNullTolerant, while the validity check ignores case, and overrideTexts can
 * replace texts from one resource bundle.
 */
package com.talrevan.bizlayer;

import com.talrevan.utils.MiscHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

/**
 * String-keyed variant. Table and column names are held per instance.
 */
public abstract class DomainTableNoSuperClassStringId
{

	
	protected String strTableName;
	protected String strKeyField;
	protected String strValueField;


	/**
	 * Answer of isKeyValidForDomTab for a null key. Unlike the int-keyed table it starts false, so
	 * a default-constructed instance, or one whose load threw an SQLException, rejects null.
	 */
	private boolean nullable;


	private boolean showKeyInValues = false;
	
	
    
    public DomainTableNoSuperClassStringId()
    {
    	
    }

	public DomainTableNoSuperClassStringId(java.sql.Connection conn,
										   String strNewTableName,
									       String strNewKeyField, 
										   String strNewValueField)
	{
	  
		this(conn,strNewTableName,strNewKeyField,strNewValueField,true,false);
	}

	public DomainTableNoSuperClassStringId(java.sql.Connection conn,
										   String strNewTableName,
									       String strNewKeyField, 
										   String strNewValueField,
										   boolean nullable)
	{
		this(conn,strNewTableName,strNewKeyField,strNewValueField,nullable,false);
	}





	public DomainTableNoSuperClassStringId(String strNewTableName,
									       String strNewKeyField, 
										   String strNewValueField)
	{
	    
	    strTableName  = strNewTableName;
	    strKeyField   = strNewKeyField;
	    strValueField = strNewValueField;
	}

	
	/**
	 * If loading throws an SQLException, the constructor returns before storing nullable and
	 * showKeyInValues, which leaves both false. An IllegalArgumentException for a null or closed
	 * connection propagates to the caller.
	 */
	public DomainTableNoSuperClassStringId(java.sql.Connection conn,
										   String strNewTableName,
									       String strNewKeyField, 
										   String strNewValueField,
										   boolean nullable,
										   boolean showKeyInValues )
	{
	    
	    strTableName  = strNewTableName;
	    strKeyField   = strNewKeyField;
	    strValueField = strNewValueField;

	    try 
	    {
	    	loadFromDatabase(conn);
	    } catch (SQLException se)
	    {
	    	return;
	    }
	    
	    this.showKeyInValues = showKeyInValues;
	    this.nullable = nullable;
	}


	public String getKeyField()
	{
		return strKeyField;
	}
	
	
	public String getTableName()
	{
		return strTableName;
	}

	
	public String getValueField()
	{
		return strValueField;
	}


	public void setKeyField(String strNewKeyField)
	{
		strKeyField = strNewKeyField;
	}


	public void setTableName(String strNewTableName)
	{
		strTableName = strNewTableName;
	}

	
	public void setValueField(String strNewValueField)
	{
		strValueField = strNewValueField;
	}

	
	
	public void loadFromDatabase(java.sql.Connection conn) throws SQLException,IllegalArgumentException
	{
	    
		if ((conn==null) || conn.isClosed())
		{
			throw new IllegalArgumentException("Database connection null or closed");
		}
	    
		// Rows are appended to the subclass list, so returning when already loaded keeps repeated
		// calls from duplicating entries.
		if (isLoaded())
			return;
		
		java.sql.Statement   stmt = null;
		java.sql.ResultSet   res  = null;
		
		try {

			stmt = conn.createStatement();

			// Names are inserted into the SQL as given. The idCol and valueCol aliases fix the
			// column names read below, and the key column is read as a string.
			String strSql =

				"SELECT " + strKeyField   + " idCol, " + 
							strValueField + " valueCol FROM " + strTableName + 
							" ORDER BY " + strKeyField;

			res = stmt.executeQuery(strSql);

			if (res == null)
			{
				return;
			}

			while (res.next())
			{
				getArrayList().add(getPotentialListEntry(
						res.getString("idCol"),
						res.getString("valueCol")));

			}

		} catch (java.sql.SQLException se)
		{
			// a failed query leaves the table not loaded
			throw se;

		} catch (IllegalArgumentException e)
		{
			throw e;
		} catch (Throwable t) 
		{
			// Failures other than SQL and argument errors are turned into an
			// IllegalArgumentException that keeps only the message.
			throw new IllegalArgumentException("Unknown database error: " + t.getMessage());
		
		} finally
		{

			try
			{
				if (res != null) res.close();
				if (stmt!= null) stmt.close();
			} catch (Exception e)
			{
			}
		}

		// An early null-result return skips this.
		this.setLoaded(true);

	}

	
	
	/**
	 * The new names are stored first. When the table is already loaded, no query runs and the
	 * names only change the getters and the overrideTexts keys.
	 */
	public void loadFromDatabase(java.sql.Connection conn, String strNewTableName,
	 String strNewKeyField, String strNewValueField) 
	throws SQLException,IllegalArgumentException
	{
	    
	    strTableName  = strNewTableName;
	    strKeyField   = strNewKeyField;
	    strValueField = strNewValueField;

	    loadFromDatabase(conn);	
	}


   
   /**
    * Returns the first matching entry's text, or null for a null key, a null list or no match.
    * With showKeyInValues, the caller's spelling of the key forms the prefix.
    */
   public String getValueForKey(String key)
   {
	   if (key==null)
	   {
		   return null;
	   }

	   if (getArrayList()==null)
		   return null;

	   for (int i=0;i!=getArrayList().size();i++)
	   {
		   if ( MiscHelper.equalsNullTolerant(key, getArrayList().get(i).key ))
		   {
			   if (showKeyInValues) return key + " - " + getArrayList().get(i);
			   else  return getArrayList().get(i).toString(); 
		   }
	   }

	   return null;
   }

   /**
    * Same scan as getValueForKey, but it answers "---" where that method answers null.
    */
   public String getTextForKey(String key)
   {
	   if (getArrayList()==null) return "---";
	   if (key==null) return "---";

	   for (int i=0;i!=getArrayList().size();i++)
	   {
		   if (MiscHelper.equalsNullTolerant(key, getArrayList().get(i).key ))
		   {
			   if (showKeyInValues) return key + " - " + getArrayList().get(i);
			   else return getArrayList().get(i).toString(); 
		   }
	   }

	   return "---"; 
   }


   /**
    * Gives the same result as getValueForKey, which already returns null for a null key.
    */
   public String getTextForKeyNullAllowed(String Key)
   {
	   if (Key==null)
		   return null;
	   
	   return getValueForKey( Key );	         
   }




	/**
	 * Matching here uses equalsIgnoreCase, so for an entry keyed AB the key ab is valid;
	 * getValueForKey compares through MiscHelper instead.
	 */
	public boolean isKeyValidForDomTab(String key)
	{
		if (key==null)
		{
			if (nullable) 
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		
	   for (StringKeyStringValuePair keyvalue : getArrayList())
	   {
		      if ( key.equalsIgnoreCase(keyvalue.key) )
		      {
		    	  return true; 
		      }
	
	   }
	   return false; 
	}



	
	protected static StringKeyStringValuePair getPotentialListEntry(String key, String strValue)
	{
		return new StringKeyStringValuePair(key, strValue);
	}

	
	protected abstract boolean isLoaded();
	
	protected abstract void setLoaded(boolean loaded);
	
	protected abstract ArrayList<StringKeyStringValuePair> getArrayList();
	
	
	/**
	 * Keys come out in list order, which is ascending by key after a load.
	 */
	public String[] getValidKeys()
	{
		String[] validKeys = new String[getArrayList().size()];
		int counter = 0;
		   
		for (StringKeyStringValuePair entry : getArrayList())
		{
			validKeys[counter] = entry.key;
			counter++;
		}
		
		return validKeys;
	}


	public boolean isShowKeyInValues() {
		return showKeyInValues;
	}


	public void setShowKeyInValues(boolean showKeyInValues) {
		this.showKeyInValues = showKeyInValues;
	}
		
	  /**
	   * Bundle keys join the table name, the value field name and the entry key, for example
	   * STATUS, TEXT and A give STATUSTEXTA. Entries without such a key keep their current text.
	   */
	  public void overrideTexts(ResourceBundle res)
	  {
		  for (StringKeyStringValuePair isp : getArrayList() )
		  {
				if (res.containsKey(strTableName+strValueField+isp.key))
				{
					isp.strValue=res.getString(strTableName+strValueField+isp.key);
				}			  
		  }
	  }
}
