/*
 * Collects Double values, nulls included, in a list created on the first add; getValues returns
 * null before any add.
 */
package com.talrevan.utils;

import java.util.ArrayList;

/**
 * Hilfsklasse für Zahlenwerte
 */
class ValuesByIdDouble
{
    private ArrayList<Double> values;    
    void addValue(Double value)
    {
        if (values==null)
            values=new ArrayList<Double>();
        values.add(value);
    }
    ArrayList<Double> getValues()
    {
        return values;
    }
}
