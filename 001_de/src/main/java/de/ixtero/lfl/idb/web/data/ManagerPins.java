/*
 * Checks and issues numeric PINs against two classpath text lists: a blacklist of plain PINs and a
 * list of MD5 hex digests of accepted PINs. Both lists are read lazily on first use by login or
 * createNewPins and then kept for the life of the shared instance. convertPinsToMd5 turns PINs
 * into digest lines in the form the accepted list uses.
 */
package de.ixtero.lfl.idb.web.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManagerPins {
	public final static int PIN_LENGTH = 8;
	
	/**
	 * Hashes the PIN's bytes in the platform default charset and writes each digest byte as two
	 * lowercase hex digits, 32 characters in all. Returns null when MD5 is unavailable.
	 */
	protected String makeMd5Checksum(String pin) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
	    } catch (NoSuchAlgorithmException nsae) {
	    	return null;
	    }
	    
	    md5.reset();
	    md5.update(pin.getBytes());

		byte[] result = md5.digest();
	
		StringBuffer hexString = new StringBuffer();
		for (int i=0; i<result.length; i++) {
			// toHexString drops the leading zero, so bytes 0 to 15 get one prepended: 0x0A becomes
			// "0a". Negative bytes masked with 0xFF already give two digits, so -1 gives "ff".
			if (result[i]<=0xF && result[i]>=0) {
				hexString.append("0");
			}
			hexString.append(Integer.toHexString(0xFF & result[i]));
		}
		return hexString.toString();
	}
	
	protected void loadValidPins() {
		InputStreamReader reader = new InputStreamReader(	
		    getClass().getResourceAsStream("/de/ixtero/lfl/idb/web/data/PinsValid.txt")
		);
		
		BufferedReader bufRead= new BufferedReader(reader);
		String line;
		try {
			line = bufRead.readLine();
			this.validPins = new ArrayList<String>(3000);
			
			while (line != null){
				// Empty lines are kept here, unlike in the blacklist, which is why the lookups
				// skip zero-length entries.
				if( line.trim().startsWith("#") == false )
					this.validPins.add(line);
				line = bufRead.readLine();
			}
			bufRead.close();
			reader.close();			
		} catch (IOException e) {
			// read errors are ignored
		}
	}
	
	protected void loadBlackListPins() {
		InputStreamReader reader = new InputStreamReader(	
		    getClass().getResourceAsStream("/de/ixtero/lfl/idb/web/data/PinsBlackListed.txt")
		);
		
		BufferedReader bufRead= new BufferedReader(reader);
		String line;
		try {
			line = bufRead.readLine();
			this.blacklistPins = new ArrayList<String>(3000);
			
			while (line != null){
				if( line.length() != 0 && line.trim().startsWith("#") == false )
					this.blacklistPins.add(line);
				line = bufRead.readLine();
			}
			bufRead.close();
			reader.close();			
		} catch (IOException e) {
			// read errors are ignored
		}
	}
	
	protected ArrayList<String> validPins = null;
	protected ArrayList<String> blacklistPins = null;
	
	/**
	 * A null or blank PIN fails at once. The blacklist is matched against the trimmed plain PIN,
	 * ignoring case. The accepted list is matched against the digest of the PIN as given, so
	 * surrounding spaces change the result.
	 */
	public boolean login(String pin) {
		if(pin == null)
			return false;
		
		if( pin.trim().length() == 0 )
			return false;
		
		if(this.validPins == null)
			this.loadValidPins();
		
		if(this.blacklistPins == null)
			this.loadBlackListPins();
		
		if( this.blacklistPins != null ) {
			for( String bad : this.blacklistPins ) {
				if( pin.trim().equalsIgnoreCase(bad.trim()) ) {
					return false;
				}
			}
		}
		
		String md5 = this.makeMd5Checksum(pin);
		
		for( String valid : this.validPins ) {
			if( valid.length() == 0 )
				continue;
			if( valid.trim().equalsIgnoreCase(md5.trim()) ) {
				return true;
			}
		}
		
		return false;
	}
	
	public List<String> createNewPins(int anzahl) {
		ArrayList<String> newPins = new ArrayList<String>(anzahl);
		SecureRandom rnd = new SecureRandom();
		
		// Each candidate is eight independent decimal digits, with leading zeros kept because the
		// digits are appended as text. A negative count throws in the list constructor above, and
		// zero returns an empty list.
		for( int i = 0; i != anzahl; i++ ) {
			StringBuilder neuPin = new StringBuilder();
			
			for( int stelle = 0; stelle != ManagerPins.PIN_LENGTH; stelle++ ) {
				int random = rnd.nextInt(10);
				neuPin.append(random);
			}
			
			boolean gabsSchon = false;
			
			if(this.validPins == null)
				this.loadValidPins();
			
			if(this.blacklistPins == null)
				this.loadBlackListPins();
			
			if( this.blacklistPins != null ) {
				for( String bad : this.blacklistPins ) {
					if( neuPin.toString().equalsIgnoreCase(bad.trim()) ) {
						gabsSchon = true;
						break;
					}
				}
			}
			
			String md5 = null;
			
			if(gabsSchon == false) {
				md5 = this.makeMd5Checksum(neuPin.toString());
				
				for( String valid : this.validPins ) {
					if( valid.length() == 0 )
						continue;
					
					if( valid.trim().equalsIgnoreCase(md5.trim()) ) {
						gabsSchon = true;
						break;
					}
				}
			}
			
			// already known or blacklisted pins are generated again
			if(gabsSchon)
				i--;
			else
				newPins.add(neuPin.toString());
		}
		
		return newPins;
	}
	
	public List<String> convertPinsToMd5(List<String> pins) {
		// Null or empty input yields null rather than an empty list. Otherwise the digests keep
		// the input order.
		if( pins == null || pins.size() == 0 )
			return null;
		
		ArrayList<String> newMd5 = new ArrayList<String>(pins.size());
		
		for( String pin : pins ) {
			newMd5.add(this.makeMd5Checksum(pin));
		}
	
		return newMd5;
	}
	
	protected static ManagerPins instance = null;
			
	public static ManagerPins getInstance() {
		if(instance == null)
			ManagerPins.instance = new ManagerPins();
		
		return ManagerPins.instance;
	}
}
