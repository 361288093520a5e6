/*
 * Builds its markup once, during construction. The subclass's registerMarkup adds lines through
 * addMarkup, then freeze joins them, each followed by CRLF, into the string that getMarkup
 * returns.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

import java.util.ArrayList;

public abstract class AbstractMarkupStatic extends AbstractMarkup implements IMarkupStatic
{
	 private String markup; 

	 private final ArrayList<String> markups;

     protected AbstractMarkupStatic ()
	 {
    	 super ();
    	 this.markup = EMPTY;
    	 this.markups = new ArrayList<String>();
    	 // Called from the superclass constructor, so subclass instance fields are still unset
    	 // while lines are registered.
    	 registerMarkup ();
    	 freeze ();
	 }
    	 
    protected abstract void registerMarkup ( );

	
    /**
     * Lines added after construction stay out of getMarkup until freeze is called again.
     */
    protected final void addMarkup( String markup )
    {
    	markups.add( markup );
    }
	
	
    @Override
	public final  String getMarkup ( )
	{
		return this.markup;
	}
	
	
    final protected void freeze ( )
    {
    	this.markup = toMarkup( markups );
    }
}
