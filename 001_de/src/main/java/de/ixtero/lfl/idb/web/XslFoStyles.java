/*
 * Supplies XSL-FO markup pieces: attribute strings that callers splice into fo:block, fo:table-row
 * and fo:table-cell tags, fo:table-column sets, and whole overview rows built by
 * getUebersichtsLine. Most attribute strings start with a space so they can follow an element name
 * or another attribute directly. An extra MwSt column is switched by isUseMwstHeader, which
 * returns false, so every branch keyed on it takes the form without that column.
 */
package de.ixtero.lfl.idb.web;

public class XslFoStyles {

  /**
   * keep-together.within-column="always" asks the formatter not to break the module block inside a
   * column; the top border, padding and margin separate it from the content above.
   */
  public static String getModuleMainBlockParams() {
    return " keep-together.within-column=\"always\" space-before.optimum=\"15mm\" border-top=\"0.6pt solid black\" padding-top=\"4mm\" " +
        "margin-top=\"4mm\"";
  }
  
  /**
   * Same keep-together without the border and spacing.
   */
  public static String getModuleMainBlockPageStartParams() {
    return " keep-together.within-column=\"always\" ";
  }
  
  public static String getDbPlusModuleMainBlockParams() {
    return " keep-together.within-column=\"always\" space-before.optimum=\"3mm\" padding-top=\"4mm\"";
  }
  
  
  public static String getModuleHeaderParams() {
    return " font-size=\"125%\" font-family=\"sans-serif\" space-after.optimum=\"4mm\" ";
  }
  
  
  public static String getTableCellParams() {
    return " padding=\"1pt\" border=\"0.6pt solid black\"";
  }

  
  public static String getTableCellCenterParams() {
    return " padding=\"1pt\" border=\"0.6pt solid black\" text-align=\"center\" ";
  }
  
  
  public static String getTableCellCenterFontSmallerParams() {
    return " font-size=\"80%\" padding=\"1pt\" border=\"0.6pt solid black\" text-align=\"center\" ";
  }
  
  public static String getTableCellTopCenterParams() {
    return " padding=\"1pt\" border=\"0.6pt solid black\" vertical-align=\"top\" text-align=\"center\" ";
  }
  
  
  public static String getTableCellRightParams() {
    return " padding=\"1pt\" border=\"0.6pt solid black\" text-align=\"right\" ";
  }
  
  
  /**
   * number-columns-spanned lets one cell cross the full table: 3 matches the three columns of
   * getHeaderColumns, and 4 matches its MwSt variant.
   */
  public static String getTableCellDividerLineParams() {
    if (isUseMwstHeader()) {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"4\" ";
    }
    else {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"3\" ";
    }
  }
  
  
  /**
   * The Erdbeer and Haselnuss dividers span 5 and 8 columns, one more each when the MwSt column is
   * on.
   */
  public static String getTableCellDividerLineErdbeerParams() {
    if (isUseMwstHeader()) {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"6\" ";
    }
    else {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"5\" ";
    }
  }
  
  public static String getTableCellDividerLineHaselnussParams() {
    if (isUseMwstHeader()) {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"9\" ";
    }
    else {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\"8\" ";
    }
  }
  
  
  /**
   * The caller passes the column count without MwSt, and one is added for the MwSt column, so 5
   * gives spanned="5" now and "6" in the MwSt form.
   */
  public static String getTableCellDividerLine(int ohneMwstColumns) {
    if (isUseMwstHeader()) {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\""
          + (ohneMwstColumns + 1) + "\" ";
    }
    else {
      return " padding=\"1pt\" border=\"0.6pt solid black\" number-columns-spanned=\""
          + ohneMwstColumns + "\" ";
    }
  }
  
  
  /**
   * Same attributes as getTableHeaderRowParams; the MwSt and unit cells of a section header reset
   * font-weight to normal.
   */
  public static String getTableRowSectionHeaderParams() {
    return " background-color=\"lightgrey\" font-weight=\"bold\" ";
  }
  
  
  public static String getTableCellSectionHeaderNameParams() {
    return " padding=\"1pt\" ";
  }
  
  
  public static String getTableCellSectionHeaderMwstParams() {
    return " padding=\"1pt\" font-weight=\"normal\" ";
  }
  
  
  public static String getTableCellSectionHeaderUnitParams() {
    return " padding=\"1pt\" font-weight=\"normal\" ";
  }
  
  
  public static String getTableCellSectionHeaderValueParams() {
    return " padding=\"1pt\" ";
  }
  
  
  public static String getTableCellLeftParams() {
    return " padding=\"1pt\" border=\"0.6pt solid black\" text-align=\"left\" ";
  }
  
  
  public static String getTableCellLeftNoBorderParams() {
    return " padding=\"1pt\" text-align=\"left\" ";
  }
  
  
  public static String getTableHeaderRowParams() {
    return " background-color=\"lightgrey\" font-weight=\"bold\" ";
  }
  

  public static String getTableHeaderRowParamsNoBack() {
    return " font-weight=\"bold\" ";
  }
  
  
  /**
   * Summary rows get a #f0f0f0 background with bold text, distinct from the lightgrey of header
   * rows.
   */
  public static String getTableSummaryRowParams() {
    return " background-color=\"#f0f0f0\" font-weight=\"bold\" ";
  }
  
  
  /**
   * The three-column widths sum to 177mm (109+40+28), the form used while isUseMwstHeader is
   * false; the four-column form splits 177mm as 90+39+25+23.
   */
  public static String getHeaderColumns() {
    if (isUseMwstHeader()) {
      return "<fo:table-column column-width=\"90mm\" /> "
          + "<fo:table-column column-width=\"39mm\" /> "
          + "<fo:table-column column-width=\"25mm\" /> "
          + "<fo:table-column column-width=\"23mm\" /> ";
    }
    else {
      return "<fo:table-column column-width=\"109mm\" /> "
          + "<fo:table-column column-width=\"40mm\" /> "
          + "<fo:table-column column-width=\"28mm\" /> ";
    }
  }
  
  
  /**
   * Landscape widths sum to 277mm in both forms (210+39+28 and 190+39+25+23).
   */
  public static String getHeaderColumnsLandscape() {
    if (isUseMwstHeader()) {
      return "<fo:table-column column-width=\"190mm\" /> "
          + "<fo:table-column column-width=\"39mm\" /> "
          + "<fo:table-column column-width=\"25mm\" /> "
          + "<fo:table-column column-width=\"23mm\" /> ";
    }
    else {
      return "<fo:table-column column-width=\"210mm\" /> "
          + "<fo:table-column column-width=\"39mm\" /> "
          + "<fo:table-column column-width=\"28mm\" /> ";
    }
  }
  
  
  /**
   * Compared with getHeaderColumns, the second column gets 50mm instead of 40mm, taken from the
   * first, so the three-column total stays 177mm.
   */
  public static String getHeaderColumnsWiderEinheit() {
    if (isUseMwstHeader()) {
      return "<fo:table-column column-width=\"80mm\" /> "
          + "<fo:table-column column-width=\"39mm\" /> "
          + "<fo:table-column column-width=\"30mm\" /> "
          + "<fo:table-column column-width=\"23mm\" /> ";
    }
    else {
      return "<fo:table-column column-width=\"99mm\" /> "
          + "<fo:table-column column-width=\"50mm\" /> "
          + "<fo:table-column column-width=\"28mm\" /> ";
    }
  }
  
  
  /**
   * Landscape counterpart with a 49mm second column; the three-column total stays 277mm.
   */
  public static String getHeaderColumnsWiderEinheitLandscape() {
    if (isUseMwstHeader()) {
      return "<fo:table-column column-width=\"185mm\" /> "
          + "<fo:table-column column-width=\"39mm\" /> "
          + "<fo:table-column column-width=\"30mm\" /> "
          + "<fo:table-column column-width=\"23mm\" /> ";
    }
    else {
      return "<fo:table-column column-width=\"200mm\" /> "
          + "<fo:table-column column-width=\"49mm\" /> "
          + "<fo:table-column column-width=\"28mm\" /> ";
    }
  }
  
  
  /**
   * Constant false: each method here that checks it returns its form without the MwSt column, and
   * getUebersichtsLine leaves out the MwSt cell.
   */
  public static boolean isUseMwstHeader() {
    return false;
  }
  
  
  public static String getUebersichtWertBlockParams() {
    return " text-align=\"center\" ";
  }
  
  
  public static String getUebersichtUnitBlockParams() {
    return " text-align=\"center\" ";
  }
  
  
  /**
   * Builds one fo:table-row with cells for header, unit and value. header and unit are inserted
   * verbatim, so they must already be valid XSL-FO text, with characters such as '&' and '<'
   * escaped.
   */
  public static String getUebersichtsLine(
      String header, String unit,
      Double mwstValue, String valueFormat, Double value,
      int markLevel) {
    
    // markLevel 1 bolds the text of each cell, 2 styles the row like a table header, and any other
    // value gives a plain row.
    switch (markLevel) {
      // fett hervorgehobene Zeile
      case 1:
        // As in every branch, the value cell is empty for a null value and uses Double's toString
        // when valueFormat is null (12.5 gives '12.5'). Otherwise it uses String.format with the
        // default locale, which Init sets to US, so '%.2f' with 1234.5 gives '1234.50'.
        return "<fo:table-row>\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block font-weight=\"bold\">" + header + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block font-weight=\"bold\"" + getUebersichtUnitBlockParams() + ">" + unit
            + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + (isUseMwstHeader() ? "<fo:table-cell " + getTableCellParams() + ">\n"
                + "<fo:block font-weight=\"bold\" "
                + (mwstValue != null ? String.format("%.1f", mwstValue) : "inkl. MwSt.") + ">"
                + unit + "</fo:block>\n"
                + "</fo:table-cell>\n" : "")
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block font-weight=\"bold\"" + getUebersichtWertBlockParams() + ">\n"
            + (value == null ? "" : valueFormat == null ? value : String.format(valueFormat, value))
            + "\n"
            + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "</fo:table-row>\n";
        
      // Zeile im Stil der Tabellenkopfzeile
      case 2:
        // The grey background and bold weight come from the row attributes, so the blocks here
        // carry no font-weight of their own.
        return "<fo:table-row " + getTableHeaderRowParams() + ">\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block>" + header + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block" + getUebersichtUnitBlockParams() + ">" + unit + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + (isUseMwstHeader() ? "<fo:table-cell " + getTableCellParams() + ">\n"
                + "<fo:block "
                + (mwstValue != null ? String.format("%.1f", mwstValue) : "inkl. MwSt.") + ">"
                + unit + "</fo:block>\n"
                + "</fo:table-cell>\n" : "")
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block" + getUebersichtWertBlockParams() + ">\n"
            + (value == null ? "" : valueFormat == null ? value : String.format(valueFormat, value))
            + "\n"
            + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "</fo:table-row>\n";
        
        // Standardzeile
      default:
        // Plain row: only the unit and value blocks get attributes, both centered.
        return "<fo:table-row>\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block>" + header + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block " + getUebersichtUnitBlockParams() + ">" + unit + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + (isUseMwstHeader() ? "<fo:table-cell " + getTableCellParams() + ">\n"
                + "<fo:block "
                + (mwstValue != null ? (mwstValue == 0 ? "inkl. MwSt." : String.format("%.1f", mwstValue)) : "-") + ">"
                + unit + "</fo:block>\n"
                + "</fo:table-cell>\n" : "")
            + "<fo:table-cell " + getTableCellParams() + ">\n"
            + "<fo:block " + getUebersichtWertBlockParams() + ">\n"
            + (value == null ? "" : valueFormat == null ? value : String.format(valueFormat, value))
            + "\n"
            + "</fo:block>\n"
            + "</fo:table-cell>\n"
            + "</fo:table-row>\n";
    }
  }
  
  
  public static String getUebersichtsLine(
      String header, String unit,
      Double mwstValue, String valueFormat, Double value) {
    
    // markLevel 0 falls to the default branch and gives a plain row.
    return getUebersichtsLine(header, unit, mwstValue, valueFormat, value, 0);
  }
  
  
}
