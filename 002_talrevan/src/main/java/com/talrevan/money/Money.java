/*
 * Holds an amount of money as a whole number of cents in an int, so 123,45 becomes 12345, and does
 * all arithmetic on that integer. Constructors and the of and parseString factories convert from
 * euro and cent parts, doubles, BigDecimals and strings with a comma or dot, rounding to whole
 * cents. Arithmetic returns new objects and leaves both operands unchanged. Equality and hash code
 * depend only on the cent value, and the string methods print euros and cents with a comma.
 */
package com.talrevan.money;

import com.talrevan.utils.MathHelper;
import com.talrevan.utils.StringHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Money implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Divisor for turning cents into euros, used by multiplyToBigdecimal and bigdecimalValue.
     */
    private static final BigDecimal bd100 = BigDecimal.valueOf(100L);

    // Beispiel: für 123,45€ wär repraesentation 12345
    private int intRepresentation;

    public Money() {};

    public boolean equals(Object other) {
        if (other instanceof Money) {
            return this.equalsTyped((Money)other);
        }
        return false;        
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal cent values give equal hashes.
        return this.intRepresentation;
    }

    /**
     * A null argument throws NullPointerException; equals never passes one, because instanceof
     * rejects null.
     */
    public boolean equalsTyped(Money other) {
        if (this.intRepresentation == other.intRepresentation) {
            return true;
        }
        return false;
    }

    /**
     * Erstellt ein Money-Objekt mit gegebenen Vorkomma- und Nachkomma Zahlen.
     *
     * @param vorkommapartp	Vorkommaanteil
     * @param nachkommapartp	positiver Nachkommaanteil < 100
     */
    public Money(final int vorkommapartp, final int nachkommapartp) {
        // For a negative euro part the cents are subtracted so both parts share the sign: (-3, 25)
        // gives -325, not -275. A euro part of 0 takes the positive branch, so an amount between
        // -1 and 0 euros cannot be built here.
        if (vorkommapartp < 0)
            this.intRepresentation = vorkommapartp * 100 - nachkommapartp;
        else
            this.intRepresentation = vorkommapartp * 100 + nachkommapartp;
    }

    public Money(final int betragp) {
        this.intRepresentation = betragp;
    }

    public Money(final double value) {
        // Scales euros to cents, passes the result to MathHelper.round with 0 places, and intValue
        // then drops any remaining fraction.
        this.intRepresentation = Double.valueOf(MathHelper.round(value * 100, 0)).intValue();
    }

    public Money(final BigDecimal value) {
        // HALF_UP rounds a half cent away from zero, so 1.005 becomes 101 cents and -1.005 becomes
        // -101.
        this.intRepresentation = value.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Java's remainder takes the sign of the dividend, so -325 gives -25 here and -3 from
     * getVorkomma.
     */
    public int getNachkomma() {
        return this.intRepresentation % 100;
    }

    public int getVorkomma() {
        return this.intRepresentation / 100;
    }

    public int getIntRepresentation() {
        return this.intRepresentation;
    }

    public Money add(final Money other) {
        // A null operand counts as zero and a copy is returned; sums beyond the int range wrap
        // around without an error.
        if (other == null)
            return this.copyOf();
        return new Money(this.intRepresentation + other.intRepresentation);
    }

    public Money subtract(final Money other) {
        if (other == null)
            return this.copyOf();
        return new Money(this.intRepresentation - other.intRepresentation);
    }

    public Money multiply(final int faktor) {
        return new Money(this.intRepresentation * faktor);
    }

    public Money multiplyToMoney(final double faktor, final RoundingMode roundingMode) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays exactly 0.1;
        // the cent product is then rounded with the given mode, e.g. 1234 * 0.5 = 617.
        final BigDecimal result = BigDecimal.valueOf(this.intRepresentation).multiply(BigDecimal.valueOf(faktor));
        return new Money(result.setScale(0, roundingMode).intValue());
    }

    public Money multiplyToMoney(final BigDecimal faktor, final RoundingMode roundingMode) {
        final BigDecimal result = BigDecimal.valueOf(this.intRepresentation).multiply(faktor);
        return new Money(result.setScale(0, roundingMode).intValue());
    }

    public BigDecimal multiplyToBigdecimal(final BigDecimal faktor, final RoundingMode roundingMode) {
        // The factor is divided by 100 with two more decimal places, so nothing is lost. For
        // example, 1234 cents times 0.5 becomes 1234 * 0.005 = 6.17.
        return BigDecimal.valueOf(this.intRepresentation).multiply(faktor.divide(bd100, faktor.scale() + 2, roundingMode));
    }

    public BigDecimal bigdecimalValue() {
        // Dividing by 100 always terminates, so divide without a scale cannot throw here; 12345
        // gives 123.45.
        return BigDecimal.valueOf(this.intRepresentation).divide(bd100);
    }

    public String getFormattedEuro() {
        // There are three branches because integer division loses the minus sign for -1 to -99
        // cents: -5 / 100 is 0, so the sign is added by hand, while -325 / 100 = -3 already
        // carries it. In both negative branches the cents are made positive before padding, giving
        // -0,05 and -3,25.
        if (this.intRepresentation >= 0)
            return this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation % 100, 2,
                    '0') + " €";
        else if (this.intRepresentation > -100)
            return "-" + this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation * -1 % 100, 2,
                    '0') + " €";
        else
            return this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation * -1 % 100, 2,
                    '0') + " €";
    }

    public String getSimpleString() {
        // Follows the same sign rules as getFormattedEuro, without the euro sign.
        if (this.intRepresentation >= 0)
            return this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation % 100, 2,
                    '0');
        else if (this.intRepresentation > -100)
            return "-" + this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation * -1 % 100, 2,
                    '0');
        else
            return this.intRepresentation / 100 + "," + StringHelper.padIntegerLeft(this.intRepresentation * -1 % 100, 2,
                    '0');
    }

    public Money copyOf() {
        return new Money(this.intRepresentation);
    }

    public Double doubleValue() {
        return MathHelper.round(this.intRepresentation / 100.0, 2);
    }

    public static Money of(final Double value) {
        if (value == null)
            return null;
        return new Money(value.doubleValue());
    }

    public static Money of(final BigDecimal value) {
        if (value == null)
            return null;
        return new Money(value);
    }

    public static Money parseString(String value) {
        Money money = null;
        // Null or empty input, as judged by StringHelper.isEmpty, yields null, and commas become
        // dots so 12,5 and 12.5 parse alike.
        if ((value != null) && (!StringHelper.isEmpty(value))) {
            value = value.replace(',', '.');
            if (value.contains(".")) {
                final String nachkomma = value.substring(value.indexOf('.') + 1);
                int nachk;
                // A single digit after the separator counts as tenths: 12.5 gives nachk 50 and
                // 1250 cents. Two or more digits are taken whole, so 1.234 gives 100 + 234 = 334
                // cents.
                if (nachkomma.length() == 0)
                    nachk = 0;
                else if (nachkomma.length() == 1)
                    nachk = 10 * Integer.valueOf(nachkomma);
                else
                    nachk = Integer.valueOf(nachkomma);
                final String valueVorkomma = value.substring(0, value.indexOf('.'));
                // Integer.valueOf would drop the sign of -0, so -0,50 is built directly as -50
                // cents.
                if ("-0".equals(valueVorkomma)) {
                    money = new Money(-nachk);
                } else {
                    money = new Money(Integer.valueOf(value.substring(0, value.indexOf('.'))), nachk);
                }
            } else {
                // Without a separator the whole string is the euro part; non-numeric text makes
                // Integer.valueOf throw NumberFormatException.
                money = new Money(Integer.valueOf(value), 0);
            }
        }
        return money;
    }

}
