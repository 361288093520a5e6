/*
 * Renders a form field as an HTML text input and, after it, a JavaScript block that wires the
 * input into client-side modules. doStartTag writes the input, or only the formatted value when
 * rendering inside a PDF. doEndTag then optionally emits a global getter function, a VAT (mwst)
 * change listener and a period-dependent value array with its listener. Both methods build the
 * element id from the same module id, the form bean's getSubverfFrag() and either styleId or
 * getAutoStyleId(), so the script addresses the input written before it.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;

import org.apache.commons.beanutils.BeanUtils;

public class TextInputHandler extends PropertyHandler
{
   protected static final long serialVersionUID=1l;
 
  private String styleClass;
  private String onChangeMethod;
  /**
   * Written verbatim into the maxlength attribute; when null doStartTag writes 8.
   */
  private String maxlength;
  /**
   * Written verbatim into the size attribute; when null doStartTag writes 5.
   */
  private String size;
  /**
   * A non-null value enables the mwst listener in doEndTag. It is read as a bean property path, or
   * emitted as a quoted literal when mwstFromGetter is "true".
   */
  private String mwstProperty;
  /**
   * Only "true", case-insensitively, enables the generated getter function; any other value,
   * including null, disables it.
   */
  private String hasGlobalGetter;
  /**
   * Overrides the generated getter name, which otherwise is "get" plus getAutoStyleIdFirstUpper().
   */
  private String globalGetterMethod;
  /**
   * When "true" (case-insensitive), ",globalChange()" is appended to the onchange handler.
   */
  private String globalChangeAfterOnChange=null;
  //Bei true wird eine globale Mwst-Änderung beim Aufruf des Getter registriert.
  //Ansonsten wird das Eigabefeld bei einer globalen mwst-Änderung
  //angefasst, um einen Change zu generieren
  private String mwstFromGetter;

  /**
   * Indexed bean property path; doEndTag reads it once per period code and emits the values as a
   * JavaScript array.
   */
  private String betrZeitrAbhArrayProperty;
  /**
   * Optional nested property appended after each index, as ".name".
   */
  private String betrZeitrAbhPropertyInArrayProperty;

//  true: onChangeMethod wird zusätzlich zum chgHandler des Moduls aufgerufen
  private String onChangeMethodIsAdditional;

  public TextInputHandler()
  {
    super();
    this.styleClass=null;
    this.onChangeMethod=null;
    this.maxlength=null;
    this.size=null;
    this.mwstProperty=null;
    this.mwstFromGetter=null;
    this.hasGlobalGetter=null;
    this.globalGetterMethod=null;
    this.betrZeitrAbhArrayProperty=null;
    this.betrZeitrAbhPropertyInArrayProperty=null;
    this.onChangeMethodIsAdditional=null;
  }
  /**
   * Only a case-insensitive "true" yields true; null or any other text yields false.
   */
  private boolean isMwstFromGetterBool()
  {
    if (this.mwstFromGetter==null)
      return false;
    if (mwstFromGetter.equalsIgnoreCase("true"))
      return true;
    return false;
  }
  /**
   * Escapes the five HTML-special characters so the value cannot end the quoted attribute. For
   * example a<"b" becomes a&lt;&quot;b&quot;, and a null value becomes the text "null" through
   * String.valueOf.
   */
  private static String escapeAttributeValue(Object value)
  {
    String text=String.valueOf(value);
    StringBuilder sb=new StringBuilder(text.length());
    for (int i=0; i<text.length(); i++)
    {
      char c=text.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  /**
   * Only a case-insensitive "true" yields true; null or any other text yields false.
   */
  private boolean isOnChangeMethodIsAdditional()
  {
    if (this.onChangeMethodIsAdditional==null)
      return false;
    if (onChangeMethodIsAdditional.equalsIgnoreCase("true"))
      return true;
    return false;
  }


  public String getMwstFromGetter()
  {
    return mwstFromGetter;
  }

  public String getOnChangeMethodIsAdditional()
  {
    return onChangeMethodIsAdditional;
  }

  public void setOnChangeMethodIsAdditional(String onChangeMethodIsAdditional)
  {
    this.onChangeMethodIsAdditional = onChangeMethodIsAdditional;
  }

  public void setMwstFromGetter(String mwstFromGetter)
  {
    this.mwstFromGetter=mwstFromGetter;
  }


  public String getBetrZeitrAbhArrayProperty()
  {
    return betrZeitrAbhArrayProperty;
  }
  public String getBetrZeitrAbhPropertyInArrayProperty()
  {
    return betrZeitrAbhPropertyInArrayProperty;
  }
  public void setBetrZeitrAbhArrayProperty(String betrZeitrAbhArrayProperty)
  {
    this.betrZeitrAbhArrayProperty = betrZeitrAbhArrayProperty;
  }
  public void setBetrZeitrAbhPropertyInArrayProperty(String betrZeitrAbhPropertyInArrayProperty)
  {
    this.betrZeitrAbhPropertyInArrayProperty = betrZeitrAbhPropertyInArrayProperty;
  }

  public String getGlobalChangeAfterOnChange()
  {
    return globalChangeAfterOnChange;
  }
  public void setGlobalChangeAfterOnChange(String globalChangeAfterOnChange)
  {
    this.globalChangeAfterOnChange = globalChangeAfterOnChange;
  }




  public String getHasGlobalGetter()
  {
    return hasGlobalGetter;
  }
  public String getGlobalGetterMethod()
  {
    return globalGetterMethod;
  }
  public void setHasGlobalGetter(String hasGlobalGetter)
  {
    this.hasGlobalGetter = hasGlobalGetter;
  }
  public void setGlobalGetterMethod(String globalGetterMethod)
  {
    this.globalGetterMethod = globalGetterMethod;
  }


  public String getMwstProperty()
  {
    return mwstProperty;
  }
  public void setMwstProperty(String mwstProperty)
  {
    this.mwstProperty = mwstProperty;
  }



  public String getStyleClass()
  {
    return styleClass;
  }
  public String getOnChangeMethod()
  {
    return onChangeMethod;
  }
  public String getMaxlength()
  {
    return maxlength;
  }
  public String getSize()
  {
    return size;
  }

  public void setStyleClass(String styleClass)
  {
    this.styleClass = styleClass;
  }
  public void setOnChangeMethod(String onChangeMethod)
  {
    this.onChangeMethod = onChangeMethod;
  }
  public void setMaxlength(String maxlength)
  {
    this.maxlength = maxlength;
  }
  public void setSize(String size)
  {
    this.size = size;
  }

  /**
   * Emits the optional script block after the input, then delegates to the superclass end-tag
   * handling.
   */
  @Override
  public int doEndTag() throws JspException
  {
    // In PDF output no script is written and super.doEndTag is not called.
    if (isWithinPdf())
      return 0;

    // The tag attribute wins; otherwise the id set by an enclosing tag as request attribute
    // DeckbeitragCurrentModuleId is used, and without either the tag fails.
    String locModuleId=moduleId;

    if (locModuleId==null)
    {
      Object currentModuleId=pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
      if (currentModuleId!=null)
        locModuleId=currentModuleId.toString();
    }

    if (locModuleId==null)
      throw new JspTagException("TextInputHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

    boolean isHasMwst=(mwstProperty!=null);
    boolean isHasGlobalGetter=(hasGlobalGetter!=null&&hasGlobalGetter.equalsIgnoreCase("true"));
    boolean isHasBetrZeitrDepend=(betrZeitrAbhArrayProperty!=null);

    // The script element is written only when at least one of the three features is requested.
    boolean isHasJavaScript=(isHasMwst||isHasGlobalGetter||isHasBetrZeitrDepend);

    if (isHasJavaScript)
    {
      JspWriter out=pageContext.getOut();

      FormBean<?, ?> formBean=getFormBean();
      try
      {
        out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
        if (isHasGlobalGetter)
        {
          String globGetMeth;
          if (globalGetterMethod!=null)
            globGetMeth=globalGetterMethod;
          else
            globGetMeth="get"+getAutoStyleIdFirstUpper();

          // With an auto style id "Preis" and no globalGetterMethod, this defines getPreis plus
          // the getSubverfFragConsiderOther() suffix as a function returning the input's parsed
          // number.
          out.println("\t"+globGetMeth+getSubverfFragConsiderOther()+"=function()");
          out.println("\t{");

          out.print("\t\treturn rudisUtilsgetFloat(");

          if (styleId!=null)//Wenn StyleId von außen
            out.print("\""+locModuleId+formBean.getSubverfFrag()+styleId+"\"");
          else  //Wenn Automatisch generierter String
            out.print("\""+locModuleId+formBean.getSubverfFrag()+getAutoStyleId()+"\"");
          out.println(");");
          out.println("\t};");
          out.println();
        }

        // Shared with the period block below, which passes it on, or null when no mwst property is
        // set.
        String mwstValue=null;
        if (isHasMwst)
        {

          if (isMwstFromGetterBool())
          {
            // The property name itself becomes a JavaScript string literal; no bean value is read.
            mwstValue="'"+mwstProperty+"'";
          }
          else
          {
            // Redirects the path to the current sub-procedure: with a suffix X, "rech.mwst"
            // becomes "rechX.mwst". String.replace rewrites every occurrence.
            String propWithSub=mwstProperty.replace("rech.", "rech"+getSubverfPropConsiderOther()+".");
            try
            {
              mwstValue=BeanUtils.getProperty(formBean, propWithSub);
            }
            catch (Exception e)
            {
              // If the mwst property cannot be read, the script block is closed without any further
              // listeners and the tag fails.
              out.println("</script>");
              throw new JspTagException("TextInputHandler: "+e.getMessage());
            }
          }
          if (isMwstFromGetterBool())
          {
            // The getter variant receives the quoted name; the value variant receives the bean
            // value. Both get the module prefix and the input id.
            out.print("	registerMwstGetterChangeListener(\""+locModuleId+formBean.getSubverfFrag()+"\""+",");
          }
          else
          {
            out.print("	registerMwstValueChangeListener(\""+locModuleId+formBean.getSubverfFrag()+"\""+",");
          }
          if (styleId!=null)//Wenn StyleId von außen
            out.print("	\""+locModuleId+formBean.getSubverfFrag()+styleId+"\"");
          else  //Wenn Automatisch generierter String
            out.print("	\""+locModuleId+formBean.getSubverfFrag()+getAutoStyleId()+"\"");
          // mwstValue is inserted unquoted, so a bean value must already be a valid JavaScript
          // expression.
          out.println(","+mwstValue+");");
        }
        if (isHasBetrZeitrDepend)
        {
          String subProp="";
          if (betrZeitrAbhPropertyInArrayProperty!=null)
            subProp="."+betrZeitrAbhPropertyInArrayProperty;


          // The variable name drops dots and brackets. For example frag "" with array "rech.werte"
          // and nested "netto" gives "rechwertenetto".
          String jsArrName=formBean.getSubverfFrag()+
              betrZeitrAbhArrayProperty.replace(".", "").replace("[", "").replace("]", "")+
              subProp.replace(".", "").replace("[", "").replace("]", "");

          out.println("\tvar "+jsArrName+"=new Array();");

          // One array entry per period code the calculation parameters allow, indexed by that
          // code.
          for (Integer betrKz : formBean.getRech().getParam().
              getBetrZeitraumMoeglichKz())
          {
            out.print(jsArrName+"["+betrKz+"]=");
            try
            {
              // The bean value is written unquoted as the entry's JavaScript value.
              out.println(BeanUtils.getProperty(formBean, (betrZeitrAbhArrayProperty.
                  replace("rech.", "rech"+getSubverfPropConsiderOther()+"."))+"["+betrKz+"]"+subProp)+";");
            }
            catch(Exception e)
            {
              pageContext.getServletContext().log("TextInputHandler: "+e.getMessage(), e);
              // A missing property leaves the array entry null and is noted in a script comment,
              // so the generated JavaScript stays valid; the error goes to the servlet log.
              out.println("null; // property: "+(betrZeitrAbhArrayProperty.
                  replace("rech.", "rech"+getSubverfPropConsiderOther()+"."))+"["+betrKz+"]"+subProp+" not found");
            }
          }
          out.println("	registerBetrZeitrChangeListener(\""+locModuleId+formBean.getSubverfFrag()+"\",");

          if (styleId!=null)//Wenn StyleId von außen
            out.println("		\""+locModuleId+formBean.getSubverfFrag()+styleId+"\",");
          else  //Wenn Automatisch generierter String
            out.println("		\""+locModuleId+formBean.getSubverfFrag()+getAutoStyleId()+"\",");

          out.println("		"+jsArrName+",");
          out.println("		\""+getJavaScriptFormatFragmentByFormat()+"\",");

          // Passes null when no mwst value exists, so the listener arguments keep their positions.
          if (mwstValue==null)
            out.println("\t\tnull,");
          else
            out.println("\t\t"+mwstValue+",");

          // Written as returned, as the listener's last argument.
          out.println("		"+formBean.getRech().getParam()
              .getMwstAnzeigeKzStartWerte());
          out.println("	);");

        }

        out.println("</script>");
      }
      catch (IOException e)
      {
        throw new JspTagException("TextInputHandler: "+e.getMessage());
      }
    }





    // Reached both with and without a script block.
    return super.doEndTag();

  }

  /**
   * Writes the text input with its name, id, size limits, onchange chain and escaped current
   * value.
   */
  public int doStartTag() throws JspException
  {
    JspWriter out = pageContext.getOut();

    // In PDF output only the formatted value is printed, with no input element.
    if (isWithinPdf())
    {
      try
      {
        out.println(getFormattedValue());
        return EVAL_BODY_INCLUDE;
      }
      catch (Exception e)
      {
        throw new JspTagException("TextInputHandler: "+e.getMessage());
      }
    }

    String locModuleId=moduleId;

    if (locModuleId==null)
    {
      Object currentModuleId=pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
      if (currentModuleId!=null)
        locModuleId=currentModuleId.toString();
    }

    if (locModuleId==null)
      throw new JspTagException("TextInputHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

    FormBean<?, ?> formBean=getFormBean();

    // The input name uses the same sub-procedure rewrite as the mwst path, so the posted value
    // binds to the right bean property.
    String propWithSub=property.replace("rech.", "rech"+getSubverfPropConsiderOther()+".");
    String jsClean="cleanEingabe(this),";
    try
    {
      // isAssignableFrom also matches supertypes. An Object-typed property matches both checks,
      // and the later String check wins, leaving no cleanup call.
      Class<?> propertyType=getPropertyType();
      if (propertyType.isAssignableFrom(Integer.class))
      {
        jsClean="cleanEingabeInteger(this),";
      }
      if (propertyType.isAssignableFrom(String.class))
      {
        jsClean="";
      }
    }
    catch (Exception e)
    {
      // If the type cannot be determined, nothing is written and the body is skipped.
      return SKIP_BODY;
    }
    try
    {
      out.println("<input type=\"text\" ");
      out.println("	name=\""+propWithSub+"\"");

		  // Must match the id used in doEndTag, or the registered listeners cannot find this
		  // input.
		  if (styleId!=null)//Wenn StyleId von außen
		    out.println("	id=\""+locModuleId+formBean.getSubverfFrag()+styleId+"\"");
		  else  //Wenn Automatisch generierter String
		    out.println("	id=\""+locModuleId+formBean.getSubverfFrag()+getAutoStyleId()+"\"");

      if (maxlength!=null)
        out.println("	maxlength=\""+maxlength+"\"");
      else
        out.println("	maxlength=\"8\"");
      if (size!=null)
        out.println("	size=\""+size+"\"");
      else
        out.println("	size=\"5\"");

      if (styleClass!=null)
        out.println("	class=\""+styleClass+"\"");

      // With module "m1" and empty frag, a non-additional method "recalc" gives
      // onchange="cleanEingabe(this),m1Module.recalc()". In additional mode onChangeMethod is
      // inserted verbatim before the module's chgHandler call.
      if (onChangeMethod!=null)
      {
        if (isOnChangeMethodIsAdditional())
          out.print("onchange=\""+jsClean+onChangeMethod
              +", "+locModuleId+formBean.getSubverfFrag()+"Module.chgHandler()");
        else
          out.print("onchange=\""+jsClean+locModuleId+formBean.getSubverfFrag()+"Module."+onChangeMethod+"()");
      }
      else
      {
        out.print("onchange=\""+jsClean+locModuleId+formBean.getSubverfFrag()
                  +"Module.chgHandler()");
      }

      if (this.globalChangeAfterOnChange!=null&&
          this.globalChangeAfterOnChange.equalsIgnoreCase("true"))
        out.print(",globalChange()");
      out.println("\"");

      // Only the value is escaped, because it comes from user-editable bean data.
      out.println("	value=\""+escapeAttributeValue(getFormattedValue())+"\"");
      out.println("/>");

      return EVAL_BODY_INCLUDE;

    }
    catch (Exception e)
    {
      throw new JspTagException("TextInputHandler: "+e.getMessage());
    }
  }

}
