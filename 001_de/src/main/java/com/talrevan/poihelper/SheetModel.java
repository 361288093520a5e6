/*
 * Collects cell definitions for one sheet in memory and writes them into a POI sheet on demand.
 * The constructor creates the POI sheet in the owning workbook at once. addCell only appends a
 * CellModel, so nothing reaches POI until populatePoiSheetFromModel runs. That method creates the
 * rows and cells, applies the workbook's shared plain or bold style, and auto-sizes the columns.
 */
package com.talrevan.poihelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public class SheetModel {
	private String sheetName;

	/**
	 * When true, populate auto-sizes every column that received a cell and ignores
	 * autoSizeColumns. That list is used only after this flag is set to false.
	 */
	private boolean autoSizeAllColumns = true; // default
	private final List<CellModel> cellModels = new ArrayList<>();
	private final XSSFSheet poiSheet;
	private final List<Integer> autoSizeColumns = new ArrayList<>();

	private final PoiWorkbook workbook;

	public SheetModel(PoiWorkbook workbook, String sheetName) {
		this.sheetName = sheetName;
		this.workbook = workbook;
		// The POI sheet is created here under the initial name, so it exists in the workbook even
		// if this model is never populated.
		this.poiSheet = workbook.getWorkbook().createSheet(sheetName);
	}

	/**
	 * @return the sheetName
	 */
	public String getSheetName() {
		return sheetName;
	}

	/**
	 * @param sheetName
	 *            the sheetName to set
	 */
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * @return the cellModels
	 */
	public List<CellModel> getCellModels() {
		return cellModels;
	}

	/**
	 * Each overload stores one kind of value, and cells are kept in call order. Nothing checks for
	 * two cells at the same position.
	 */
	public void addCell(int colPos, int rowPos, String value, boolean bold) {
		CellModel cellModel = new CellModel();
		cellModel.setBold(bold);
		cellModel.setColPos(colPos);
		cellModel.setRowPos(rowPos);
		cellModel.setValueString(value);
		cellModels.add(cellModel);
	}

	public void addCell(int colPos, int rowPos, String value) {
		addCell(colPos, rowPos, value, false);
	}

	public void addCell(int colPos, int rowPos, Integer value, boolean bold) {
		CellModel cellModel = new CellModel();
		cellModel.setBold(bold);
		cellModel.setColPos(colPos);
		cellModel.setRowPos(rowPos);
		cellModel.setValueInteger(value);
		cellModels.add(cellModel);
	}

	public void addCell(int colPos, int rowPos, Double value, boolean bold) {
		CellModel cellModel = new CellModel();
		cellModel.setBold(bold);
		cellModel.setColPos(colPos);
		cellModel.setRowPos(rowPos);
		cellModel.setValueDouble(value);
		cellModels.add(cellModel);
	}

	
	
	/*
	 * 
	 * POI - Integration
	 * 
	 */

	public void populatePoiSheetFromModel() {
		// Collects the distinct row indexes first, so each POI row is created once even when many
		// cells share it. For example, cells at (col 0, row 2), (3, 2) and (1, 5) give rows 2 and
		// 5 only.
		Set<Integer> rowsNeeded = new HashSet<>();
		for (CellModel cm : cellModels) {
			if (!rowsNeeded.contains(cm.getRowPos())) {
				rowsNeeded.add(cm.getRowPos());
			}
		}

		HashMap<Integer, Row> poiRows = new HashMap<>();
		for (Integer rowPos : rowsNeeded) {
			poiRows.put(rowPos, poiSheet.createRow(rowPos));
		}

		Set<Integer> colsCreated = new HashSet<>();

		for (CellModel cm : cellModels) {
			if (!colsCreated.contains(cm.getColPos())) {
				colsCreated.add(cm.getColPos());
			}
			// Every row index was created above from the same cell list, so this lookup finds its
			// row.
			Cell cell = poiRows.get(cm.getRowPos()).createCell(cm.getColPos());
			if (cm.isBold()) {
				cell.setCellStyle(workbook.cfBold);
			}
			else {
				cell.setCellStyle(workbook.cfNormal);
			}
			// Double wins over Integer, and Integer over String. A cell with none of them keeps
			// only its style. An Integer is written as a numeric value.
			if (cm.getValueDouble() != null) {
				cell.setCellValue(cm.getValueDouble());
			} else if (cm.getValueInteger() != null) {
				cell.setCellValue(cm.getValueInteger());
			} else if (cm.getValueString() != null) {
				cell.setCellValue(cm.getValueString());
			}
		}
		
		if (autoSizeAllColumns) {
			for (Integer colPos : colsCreated) {
				poiSheet.autoSizeColumn(colPos);
			}

		}
		else {
			for (Integer col : autoSizeColumns) {
				poiSheet.autoSizeColumn(col);
			}
		}
	}

	/**
	 * @return the poiSheet
	 */
	public XSSFSheet getPoiSheet() {
		return poiSheet;
	}

	/**
	 * Columns queued here take effect only when autoSizeAllColumns is false.
	 */
	public void autoSizeColumn(int col) {
		autoSizeColumns.add(col);
	}

	/**
	 * true => all columns shall be autoSized on populate
	 * @return the autoSizeAllColumns
	 */
	public boolean isAutoSizeAllColumns() {
		return autoSizeAllColumns;
	}

	/**
	 * may be used before populate to change default behaviour
	 * @param autoSizeAllColumns the autoSizeAllColumns to set
	 */
	public void setAutoSizeAllColumns(boolean autoSizeAllColumns) {
		this.autoSizeAllColumns = autoSizeAllColumns;
	}
	
}
