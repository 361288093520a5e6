/*
 * Calls VergleichsSeiteAction.execute with proxies built by hand for the request, the session and
 * the response. The response proxy sends its output stream into body and its setHeader calls into
 * headers, and reset clears both. Each test fills a VergleichBean with calculations built from the
 * default wheat or dairy-cow parameters, presses the Excel button, and reads body back with POI as
 * an XLSX workbook.
 */
package de.ixtero.lfl.idb.web.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.WinterWeizenParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.struts.action.ActionMapping;
import org.junit.jupiter.api.Test;

/**
 * The Excel button of the comparison page: VergleichsSeiteAction answers with a workbook that has
 * one sheet per farm branch and one column per compared calculation.
 */
class VergleichsSeiteActionExcelTest {

	/**
	 * An instance field, so under JUnit's default of one instance per test method every test
	 * starts with an empty body.
	 */
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	/**
	 * setHeader replaces a header, so only the last value for each name is kept.
	 */
	private final Map<String, String> headers = new HashMap<>();

	/** A calculation started from the shipped defaults, as "add to comparison" does it. */
	private static VergleichEintrag eintrag(DeckBeitragParamIn<?> defaults, String bezeichnung) {
		// The Bezeichnung set here is what the tests find in the Kommentar row of this entry's
		// column.
		DeckBeitragParamIn<?> param = defaults.clone();
		param.setBezeichnung(bezeichnung);
		DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(param);
		return new VergleichEintrag(rech);
	}

	private static DeckBeitragParamIn<?> winterweizen() {
		// The same defaults lookup the actions use, with no comparison bean and no form bean.
		return ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(WinterWeizenParamIn.class, false, null, null);
	}

	private static DeckBeitragParamIn<?> milchkuh() {
		return ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(MilchkuhHaltungParamIn.class, false, null, null);
	}

	/** Presses the Excel button and returns the action's forward. */
	private Object pressExcel(VergleichBean vgl) throws Exception {
		// The action reads excelExport set to "Excel" as the button press.
		vgl.setExcelExport("Excel");
		// The mapping has no forwards; the tests expect null back, which means the action answered
		// through the response itself.
		return new VergleichsSeiteAction().execute(new ActionMapping(), vgl, request(), response());
	}

	private XSSFWorkbook workbook() throws Exception {
		// Throws if the action wrote nothing or wrote bytes that are not a valid XLSX.
		return new XSSFWorkbook(new ByteArrayInputStream(body.toByteArray()));
	}

	private static List<String> sheetNames(XSSFWorkbook wb) {
		List<String> names = new ArrayList<>();
		for (Sheet s : wb) {
			names.add(s.getSheetName());
		}
		return names;
	}

	private static String cell(Sheet s, int row, int col) {
		// DataFormatter gives the text that Excel would show; getRow returns null for a missing
		// row, which makes this throw.
		return new DataFormatter().formatCellValue(s.getRow(row).getCell(col));
	}

	@Test
	void excelExportOfCropAndAnimalHasOneSheetPerBranch() throws Exception {
		VergleichBean vgl = new VergleichBean();
		vgl.addToLists(eintrag(winterweizen(), "Weizen Hof Nord"));
		vgl.addToLists(eintrag(milchkuh(), "Kuehe Stall 1"));

		assertNull(pressExcel(vgl));

		assertEquals("inline;filename=Vergleichsseite.xlsx", headers.get("Content-Disposition"));
		try (XSSFWorkbook wb = workbook()) {
			// Exactly these two sheets, in this order, one for each branch of the two entries.
			assertEquals(List.of("Marktfruchtbau", "Milchkuhhaltung"), sheetNames(wb));
			Sheet acker = wb.getSheet("Marktfruchtbau");
			// Column 0 holds the row labels, and the first entry's values start in column 2.
			assertEquals("Verfahren", cell(acker, 0, 0));
			assertEquals("Kommentar", cell(acker, 1, 0));
			assertEquals("Weizen Hof Nord", cell(acker, 1, 2));
			assertEquals("Kuehe Stall 1", cell(wb.getSheet("Milchkuhhaltung"), 1, 2));
		}
		// the button is reset, so the next request shows the page again
		assertNull(vgl.getRealAction());
	}

	@Test
	void eachEntryOfABranchGetsItsOwnColumn() throws Exception {
		VergleichBean vgl = new VergleichBean();
		vgl.addToLists(eintrag(winterweizen(), "Weizen A"));
		vgl.addToLists(eintrag(winterweizen(), "Weizen B"));

		pressExcel(vgl);

		try (XSSFWorkbook wb = workbook()) {
			assertEquals(List.of("Marktfruchtbau"), sheetNames(wb));
			Sheet acker = wb.getSheet("Marktfruchtbau");
			// Columns 2 and 3 are the two wheat entries; two distinct comments show that each
			// entry got a column of its own.
			List<String> kommentare = List.of(cell(acker, 1, 2), cell(acker, 1, 3));
			assertEquals(2, kommentare.stream().filter(k -> k.startsWith("Weizen ")).distinct().count());
		}
	}

	@Test
	void emptyComparisonGivesNoWorkbook() throws Exception {
		assertNull(pressExcel(new VergleichBean()));
		// With nothing to compare, no bytes and no Content-Disposition header are written.
		assertEquals(0, body.size());
		assertNull(headers.get("Content-Disposition"));
	}

	private static HttpServletRequest request() {
		// Every session call returns null, so any attribute the action reads is absent.
		HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, (p, m, a) -> null);
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "getSession":
						return session;
					case "getServerName":
						// A fixed host name; every other request method returns null.
						return "idb.example.org";
					default:
						return null;
					}
				});
	}

	private HttpServletResponse response() {
		ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				// Only the single-byte write is overridden, so OutputStream's inherited array
				// writes pass through here one byte at a time.
				body.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener writeListener) {
			}
		};
		return (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "getOutputStream":
						return out;
					case "setHeader":
						headers.put((String) a[0], (String) a[1]);
						return null;
					case "reset":
						// Clears both body and headers, as a real reset drops the buffered content
						// and the headers.
						body.reset();
						headers.clear();
						return null;
					default:
						// Any other response call, such as setContentType, is accepted and
						// ignored.
						return null;
					}
				});
	}
}
