/*
 * An IntegerDocument that checks its value against separate error and warning ranges and builds
 * German messages when the value lies outside them. Each bound is an Integer that may be null,
 * which leaves that side open. The setters set both ranges to the same bound, so only the
 * five-argument constructor can make them differ.
 */
package com.talrevan.utils;

public class WarnErrorIntegerDocument extends IntegerDocument implements IWarnErrorDocument
{
    private static final long serialVersionUID = 1L;
    private Integer minValueError;
    private Integer minValueWarning;
    private Integer maxValueError;
    private Integer maxValueWarning;

    public WarnErrorIntegerDocument()
    {
        super(0,10000);
        minValueError=0;
        minValueWarning=0;
        maxValueError=10000;
        maxValueWarning=10000;
    }

    public WarnErrorIntegerDocument(Integer IntegerInitialValue, Integer minValueError, Integer maxValueError, Integer minValueWarning, Integer maxValueWarning)
    {
        // minValueError and maxValueError are unboxed here, so they must not be null in this
        // constructor, while the warning bounds may be.
        super(IntegerInitialValue,minValueError.intValue(),maxValueError.intValue());
        this.minValueError=minValueError;
        this.minValueWarning=minValueWarning;
        this.maxValueError=maxValueError;
        this.maxValueWarning=maxValueWarning;
    }

    /**
     * This constructor leaves all four bounds null, so hasWarning and hasError report nothing
     * until bounds are set.
     */
    public WarnErrorIntegerDocument(int vorkomma, int nachkomma)
    {
        super(vorkomma, nachkomma);
    }

    public void setMinValue(Integer value)
    {
        // Unboxing makes a null argument throw NullPointerException. The base minimum is clamped
        // to at most 0: setMinValue(-5) passes -5, and setMinValue(7) passes 0.
        if (value<0.0)
            super.setMinValue(value);
        else
            super.setMinValue(0);
        minValueError=value;
        minValueWarning=value;
    }

    public void setMaxValue(Integer value)
    {
        super.setMaxValue(value);
        maxValueError=value;
        maxValueWarning=value;
    }

    @Override
    public boolean hasWarning()
    {
        if (isEmpty()) return false;

        // A value equal to a bound is accepted; with bounds 0 and 10000, -1 and 10001 both warn.
        if ((minValueWarning!=null && getSimpleValue()<minValueWarning) ||
            (maxValueWarning!=null && getSimpleValue()>maxValueWarning))
            return true;

        return false;
    }

    @Override
    public boolean hasError()
    {
        if (isEmpty()) return false;

        // A null Integer bound is skipped; the others are unboxed for the comparison.
        if ((minValueError!=null && getSimpleValue()<minValueError) ||
            (maxValueError!=null && getSimpleValue()>maxValueError))
            return true;

        return false;
    }

    @Override
    public String getWarning()
    {
        if (hasWarning())
            return "Der Wert sollte zwischen "+minValueWarning+" und "+maxValueWarning+" liegen.";
        return null;
    }

    @Override
    public String getError()
    {
        if (hasError())
            return "Der Wert muss zwischen "+minValueError+" und "+maxValueError+" liegen.";
        return null;
    }
}
