/*
 * A DoubleDocument that checks its value against separate error and warning ranges and builds
 * German messages when the value lies outside them. The setters set both ranges to the same bound,
 * so only the full constructor can make them differ.
 */
package com.talrevan.utils;

public class WarnErrorDoubleDocument extends DoubleDocument implements IWarnErrorDocument
{
    private static final long serialVersionUID = 1L;
    private double minValueError;
    private double minValueWarning;
    private double maxValueError;
    private double maxValueWarning;

    public WarnErrorDoubleDocument()
    {
        // The base range of 0 to 10000 matches the four bounds set below.
        super(0.0,10000.0,1,2);
        minValueError=0;
        minValueWarning=0;
        maxValueError=10000;
        maxValueWarning=10000;
    }

    public WarnErrorDoubleDocument(Double doubleInitialValue, double minValueError, double maxValueError, double minValueWarning, double maxValueWarning, int vorkomma, int nachkomma)
    {
        // Only the error bounds reach the base class; the warning bounds are kept solely in this
        // object.
        super(doubleInitialValue, minValueError, maxValueError, vorkomma, nachkomma);
        this.minValueError=minValueError;
        this.minValueWarning=minValueWarning;
        this.maxValueError=maxValueError;
        this.maxValueWarning=maxValueWarning;
    }

    /**
     * The base constructor sets its bounds through this class's setMinValue and setMaxValue, so all
     * four bounds become -Double.MAX_VALUE and Double.MAX_VALUE: no value reports a warning or an
     * error.
     */
    public WarnErrorDoubleDocument(int vorkomma, int nachkomma)
    {
        super(vorkomma, nachkomma);
    }

    @Override
    public void setMinValue(double value)
    {
        // The base minimum is never positive. setMinValue(5) gives the base 0.0 but sets both of
        // this object's minimums to 5. A value of 3 then passes the base and makes both hasError
        // and hasWarning true.
        if (value<0)
            super.setMinValue(value);
        else
            super.setMinValue(0.0);
        minValueError=value;
        minValueWarning=value;
    }

    @Override
    public void setMaxValue(double value)
    {
        super.setMaxValue(value);
        maxValueError=value;
        maxValueWarning=value;
    }

    @Override
    public boolean hasWarning()
    {
        if (isEmpty()) return false;

        // Bounds are inclusive: with the defaults, 10000 passes and 10000.5 warns.
        if (getSimpleValue()<minValueWarning ||
            getSimpleValue()>maxValueWarning)
            return true;

        return false;
    }

    @Override
    public boolean hasError()
    {
        if (isEmpty()) return false;

        if (getSimpleValue()<minValueError ||
            getSimpleValue()>maxValueError)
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
