/*
 * Wraps a new XSSF workbook together with two cell styles that all its sheets share: a plain one
 * and one with a bold font. Callers create sheets through createSheet, fill them with cells, then
 * call populateAllSheets to write each model into its POI sheet, in creation order.
 */
package com.talrevan.poihelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class PoiWorkbook {
	private final XSSFWorkbook workbook;

	/**
	 * Both styles are created once in the constructor, and SheetModel reads them directly when it
	 * styles each cell.
	 */
	protected final CellStyle cfNormal;
	protected final CellStyle cfBold;

	private final List<SheetModel> sheetModel = new ArrayList<>();

	public PoiWorkbook() {
		workbook = new XSSFWorkbook();
		cfNormal = workbook.createCellStyle();
		Font font = workbook.createFont();
		cfNormal.setFont(font);
		cfBold = workbook.createCellStyle();
		font = workbook.createFont();
		font.setBold(true);
		cfBold.setFont(font);
	}

	/**
	 * @return the workbook
	 */
	public XSSFWorkbook getWorkbook() {
		return workbook;
	}

	/**
	 * @return the sheetModel
	 */
	public List<SheetModel> getSheetModel() {
		return sheetModel;
	}

	public SheetModel createSheet(String sheetName) {
		SheetModel s = new SheetModel(this, sheetName);
		sheetModel.add(s);
		return s;
	}

	/*
	 * 
	 * 
	 * POI - Integration
	 * 
	 */

	public void populateAllSheets() {
		for (SheetModel s : sheetModel) {
			s.populatePoiSheetFromModel();
		}
	}

}
