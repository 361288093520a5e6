package com.talrevan.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TypeHelper {

	/**
	 * Konversiert einen Integer in einen BigInteger
	 * 
	 * @param value
	 * @return BigInteger  
	 */
	public static BigInteger convertIntegerToBigInteger(Integer value) {
		if (value == null) {
			return null;
		} else {
			// und dann ab in die Konversion
			return BigInteger.valueOf(value.intValue());
		}
	}

	/**
	 * Konversiert einen BigInteger in einen long
	 * 
	 * @param value
	 * @return Long  
	 */
	public static Long convertBigIntegerToLong(BigInteger value) {
		if (value == null) {
			return null;
		} else {
			// und dann ab in die Konversion
			return value.longValue();
		}
	}
	
	/**
	 * Konversiert einen Integer in einen long
	 * 
	 * @param value
	 * @return Long  
	 */
	public static Long convertIntegerToLong(Integer value) {
		if (value == null) {
			return null;
		} else {
			// und dann ab in die Konversion
			return value.longValue();
		}
	}

	/**
	 * Konversiert einen Short in einen Int
	 * 
	 * @param value
	 * @return Integer
	 */
	public static Integer convertShortToInteger(Short value) {
		if (value == null) {
			return null;
		} else {
			// und dann ab in die Konversion
			return value.intValue();
		}
	}
	
	/**
	 * Konversiert einen Long in einen BigInteger
	 * 
	 * @param value
	 * @return BigInteger
	 */
	public static BigInteger convertIntegerToBigInteger(Long value) {
		if (value == null) {
			return null;
		} else {
			// und dann ab in die Konversion
			return BigInteger.valueOf(value);
		}
	}
	
	/**
	 * Konversiert einen Double in einen BigDecimal
	 * 
	 * @param value Double
	 * @return BigDecimal
	 */
	public static BigDecimal convertDoubleToBigDecimal(Double value) {
		if (value == null) {
			return null;
		} else {
			// This never matches, because NaN is not equal to anything. NaN and infinity are
			// turned into null by the catch instead.
			if (value == Double.NaN) return null;
			try {
				// valueOf goes through Double.toString, so 0.1 becomes 0.1, not the exact binary
				// expansion.
				return BigDecimal.valueOf(value);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}
	}
}
