/*
 * Collects numbers as BigDecimal in a list that is created on the first add, so getValues returns
 * null until some value has been added.
 */
package com.talrevan.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Hilfsklasse für Zahlenwerte
 */
class ValuesById
{
    private ArrayList<BigDecimal> values;    
    void addValue(BigDecimal value)
    {
        if (values==null)
            values=new ArrayList<BigDecimal>();
        values.add(value);
    }
    void addValue(Double value)
    {
        // A null Double is dropped here, while the BigDecimal overload stores a null as it is.
        if (value==null) 
            return;
        if (values==null)
            values=new ArrayList<BigDecimal>();
        values.add(BigDecimal.valueOf(value.doubleValue()));
    }
    ArrayList<BigDecimal> getValues()
    {
        return values;
    }
}
