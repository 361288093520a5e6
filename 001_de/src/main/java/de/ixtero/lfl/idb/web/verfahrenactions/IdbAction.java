/*
 * Struts base action shared by the per-procedure actions below, each of which supplies a forward
 * name, a calculation class and factories for new calculations. Each request loads or creates the
 * session's VergleichBean and makes sure the form holds a calculation of exactly the subclass's
 * type. It then dispatches on the form's realAction string. Some actions navigate back to the
 * default page. Others store a copy of the calculation in the comparison, planner or THG lists.
 * The rest either reset the calculation to defaults or write a PDF, XLSX or XML download straight
 * into the response. Every handled realAction is set to null before returning, so a later request
 * does not repeat it.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.types.complex.ExcelExportModel;
import de.ixtero.lfl.idb.web.OutputStreamResponseWrapper;
import de.ixtero.lfl.idb.web.actions.VergleichsSeiteAction;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class IdbAction<P extends DeckBeitragParamIn<P>, B extends DeckBeitragBerech<P>> extends Action {

	protected final static Logger LOGGER = LogManager.getLogger(VergleichsSeiteAction.class);

  /**
   * Used both as the Struts forward name and as a URI prefix; for "kalbin" the FO page is
   * "kalbinfo.html", the THG FO page "kalbinthgfo.html" and the last-calculation URI
   * "kalbin.html".
   */
  protected abstract String getDefaultForward();

  /**
   * Builds a calculation filled with default parameters; execute calls it when the form holds no
   * calculation or one of another class, and on "settodefault".
   */
  protected abstract B getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean);

  protected abstract B getNewBerech(P param);

  /**
   * Compared with the exact runtime class of the form's calculation, so an instance of a subclass
   * of this type does not match and is replaced.
   */
  protected abstract Class<?> getBerechType();

  /**
   * Writes the buffered bytes to the given path; any exception is printed to standard error and
   * not rethrown.
   */
  protected void logBaosToFile(ByteArrayOutputStream baos, String filename) {
    try {
      FileOutputStream out = new FileOutputStream(filename);
      out.write(baos.toByteArray());
      out.flush();
      out.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Renders the page getDefaultForward()+"fo.html" into a buffer as XSL-FO text, then turns that
   * text into a PDF written to the response. Returns false after logging if any step throws.
   */
  protected boolean createReportByXslFo(HttpServletRequest request, HttpServletResponse response) {
    try {
      request.setCharacterEncoding("UTF-8");
      boolean isIe = false;
      // Browsers reporting MSIE get an attachment disposition; all others get inline display.
      if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").contains("MSIE"))
        isIe = true;
      RequestDispatcher rd = request.getRequestDispatcher(getDefaultForward() + "fo.html");

      ByteArrayOutputStream baos = new ByteArrayOutputStream(65536);
      response.setCharacterEncoding("UTF-8");
      OutputStreamResponseWrapper wrappedResponse = new OutputStreamResponseWrapper(response, baos);

      wrappedResponse.setCharacterEncoding("UTF-8");

      // The FO text is read back from baos below, so the included page is expected to write into
      // it through the wrapper and not into the real response.
      rd.include(request, wrappedResponse);

      // Clears whatever headers and buffered content the include left on the real response before
      // the PDF headers are set.
      response.reset();
      response.setContentType("application/pdf");

      if (isIe) 
        response.setHeader("Content-Disposition", "attachment;filename=Deckungsbeitrag.pdf");
      else 
        response.setHeader("Content-Disposition", "inline;filename=Deckungsbeitrag.pdf");

      response.setHeader("Cache-Control", "no-store, no-cache, max-age=1, must-revalidate");
      response.setHeader("Pragma", "no-cache");
      response.setHeader("X-Content-Type-Options", "nosniff");
      response.setHeader("Content-Location", getDefaultForward() + ".pdf");
      response.setDateHeader("Expires", 0);

      // Decoded as UTF-8 to match the encoding set on the wrapper before the include.
      StringReader xslfo = new StringReader(baos.toString("UTF-8"));
      OutputStream out = response.getOutputStream();

      // A new FopFactory is built on every call, with the working directory as base URI for
      // relative references and its configuration read from fop.xconf on the classpath.
      FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI(), this.getClass().getClassLoader().getResourceAsStream("de/ixtero/lfl/idb/web/verfahrenactions/fop.xconf"));
      FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
      Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);
      TransformerFactory factory = TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      Source src = new StreamSource(xslfo);
      // newTransformer() without a stylesheet is an identity transform: it passes the FO document
      // unchanged as SAX events to FOP, which writes the PDF to out.
      Result res = new SAXResult(fop.getDefaultHandler());
      transformer.transform(src, res);
      response.flushBuffer();
   
    } catch (Exception e) {
      LOGGER.error("Excecption creating PDF: " + e.getMessage(), e);
      return false;
    }
    return true;
  }

  /**
   * Same steps as createReportByXslFo, but the page "thgfo.html" is included. The file name and
   * headers are the same as for the normal report.
   */
  protected boolean createThgReportByXslFo(HttpServletRequest request, HttpServletResponse response) {
    try {
      request.setCharacterEncoding("UTF-8");
      boolean isIe = false;
      if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").contains("MSIE"))
        isIe = true;
      RequestDispatcher rd = request.getRequestDispatcher(getDefaultForward() + "thgfo.html");

      ByteArrayOutputStream baos = new ByteArrayOutputStream(65536);
      response.setCharacterEncoding("UTF-8");
      OutputStreamResponseWrapper wrappedResponse = new OutputStreamResponseWrapper(response, baos);

      wrappedResponse.setCharacterEncoding("UTF-8");

      rd.include(request, wrappedResponse);

      response.reset();
      response.setContentType("application/pdf");

      if (isIe) 
        response.setHeader("Content-Disposition", "attachment;filename=Deckungsbeitrag.pdf");
      else 
        response.setHeader("Content-Disposition", "inline;filename=Deckungsbeitrag.pdf");

      response.setHeader("Cache-Control", "no-store, no-cache, max-age=1, must-revalidate");
      response.setHeader("Pragma", "no-cache");
      response.setHeader("X-Content-Type-Options", "nosniff");
      response.setHeader("Content-Location", getDefaultForward() + ".pdf");
      response.setDateHeader("Expires", 0);

      StringReader xslfo = new StringReader(baos.toString("UTF-8"));
      OutputStream out = response.getOutputStream();

      FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI(), this.getClass().getClassLoader().getResourceAsStream("de/ixtero/lfl/idb/web/verfahrenactions/fop.xconf"));
      FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
      Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);
      TransformerFactory factory = TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      Source src = new StreamSource(xslfo);
      Result res = new SAXResult(fop.getDefaultHandler());
      transformer.transform(src, res);
      response.flushBuffer();
   
    } catch (Exception e) {
      LOGGER.error("Excecption creating PDF: " + e.getMessage(), e);
      return false;
    }
    return true;
  }

  /**
   * Streams an XML download: an opening verfahren element with the parameter's ids as attributes,
   * then the parameter's own XML, then the closing tag. With ids 7 and 3 the first line is
   * <verfahren id="7" struktId="3">. Exceptions are logged, not rethrown.
   */
  protected boolean createPersistenceFile(HttpServletResponse response, B berech) {
    try {
      response.reset();
      response.setContentType("application/idb");
      response.setHeader("Content-Disposition", "inline;filename=Deckungsbeitrag.idb");
      OutputStream out = response.getOutputStream();
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      // getBytes() without a charset encodes with the platform default charset.
      out.write(("<verfahren id=\"" + berech.getParam().getVerfahrensId() + "\" " + "struktId=\"" + berech.getParam().getStrukturVersionId() + "\">\n").getBytes());
      out.flush();
      // The parameter XML is collected in a separate buffer first and copied into the response
      // after it is complete.
      berech.getParam().writeYourselfToStreamXml(bo);
      bo.close();
      out.write(bo.toByteArray());
      out.write("</verfahren>\n".getBytes());
      out.flush();
      out.flush();
    } catch (Exception e) {  
	    LOGGER.error("Excecption creating Persistence-File: " + e.getMessage(), e);
    }
    return false;
  }

  /**
   * These paths are the forward targets execute chooses between; subclasses may override them.
   */
  protected String getVergleichsPath() {
		return "/vergleiche.html";
  }

  protected String getDefaultPath() {
		return "/default.html";
  }

  protected String getThgOverviewPath() {
		return "/thgbetrieboverview.html";
  }

  protected String getUmstellungsPlanerOverviewPath() {
		return "/umstellungsplaneroverview.html";
  }

  protected String getUmstellungsPlanerNaehrstoffePath() {
		return "/umstellungsplanernaehrstoffe.html";
  }

  protected String getThgNaehrstoffePath() {
		return "/thgbetriebnaehrstoffbilanz.html";
  }

  /**
   * Realises the dispatch described above. Output actions return null because the response is
   * already written and Struts must not forward.
   */
  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		try {
			request.setCharacterEncoding("UTF-8");
			response.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}

		// All subclasses read the same session key, so comparison lists and mode flags carry over
		// between procedure pages.
		VergleichBean vgl = (VergleichBean) request.getSession().getAttribute("vergleichBean");

		if (vgl == null) {
	    vgl = new VergleichBean();
	    request.getSession().setAttribute("vergleichBean", vgl);
		}

		setLocale(request, vgl.getLocale());

		// When the request's host name contains one of the listed substrings or equals localhost,
		// privileged access is switched on and flagged as automatic, unless it is already set.
		if (vgl != null && !vgl.isPrivilegedAccess() && (request.getServerName().contains("bybn") || request.getServerName().equalsIgnoreCase("localhost") || request.getServerName().contains("bayern"))) {
	    vgl.setAutoPrivilegedAccess(true);
	    vgl.setPrivilegedAccess(true);
		}

		// Unchecked cast; the form configured for these mappings must be a FormBean.
		FormBean<P, B> formBean = (FormBean<P,B>) form;

		// For example, a form still holding a KarottenBerech when KalbinAction runs gets a new
		// KalbinBerech with defaults. Clearing realAction then makes this request skip every
		// branch and fall through to the default forward.
		if (formBean.getRech() == null || !formBean.getRech().getClass().equals(getBerechType())) {
	    B rech = getNewBerech(vgl, formBean);

	    vgl.applyDefaultsToBerech(rech);
	    formBean.setRech(rech);
	    formBean.getRech().setLocale(vgl.getLocale());
	    formBean.setRealAction(null);
		}

		// The three "backto" actions set the THG and planner mode flags (both off, planner on, or
		// THG on), record this page as the last calculation URI and return to the default path.
		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("backtonormal")) {
	    formBean.setRealAction(null);
      vgl.setThgRechner(false);
      vgl.setUmstellungsplaner(false);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    ActionForward forward = new ActionForward();
			forward.setPath(getDefaultPath());
	    return forward;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("backtoumstell")) {
	    formBean.setRealAction(null);
      vgl.setThgRechner(false);
      vgl.setUmstellungsplaner(true);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    ActionForward forward = new ActionForward();
			forward.setPath(getDefaultPath());
	    return forward;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("backtothg")) {
	    formBean.setRealAction(null);
      vgl.setThgRechner(true);
      vgl.setUmstellungsplaner(false);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    ActionForward forward = new ActionForward();
			forward.setPath(getDefaultPath());
	    return forward;
		}

		// Counts the form's state for its parameter class, then stores a clone rather than the
		// form's own calculation object in the comparison lists.
		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("add")) {
	    formBean.setRealAction(null);

	    if (formBean.getRech() != null && formBean.getRech().getParam() != null)
        ManagerDefaultParams.getInstance().countFormBeanStates(formBean.getRech().getParam().getClass(), formBean);

			vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    VergleichEintrag neuVe = new VergleichEintrag(formBean.getRech().clone());

			neuVe.getRech().setLocale(vgl.getLocale());
			vgl.addToLists(neuVe);
	    ActionForward forward = new ActionForward();
      
      // Planner mode is checked before THG mode. In either mode, fertiliser calculations
      // (DuengerAbgabeBerech, DuengerAufnahmeBerech) go to that mode's nutrient page and all
      // others to its overview; with neither mode set the target is the comparison page. For
      // example, THG mode with a DuengerAbgabeBerech forwards to "/thgbetrieboverview.html"'s
      // sibling "/thgbetriebnaehrstoffbilanz.html".
      if (vgl.isUmstellungsplaner()) {
        if (neuVe.getRech() instanceof DuengerAbgabeBerech || neuVe.getRech() instanceof DuengerAufnahmeBerech) forward.setPath(getUmstellungsPlanerNaehrstoffePath());
        else forward.setPath(getUmstellungsPlanerOverviewPath());    
      } else if (vgl.isThgRechner()) {
        if (neuVe.getRech() instanceof DuengerAbgabeBerech || neuVe.getRech() instanceof DuengerAufnahmeBerech) forward.setPath(getThgNaehrstoffePath());
        else forward.setPath(getThgOverviewPath());        
      } else forward.setPath(getVergleichsPath());

	    return forward;
		}

		// The actual and target farm actions for the planner and for THG each add a clone to their
		// own list. They forward to that overview whatever the calculation type.
		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("istbetrieb")) {
	    formBean.setRealAction(null);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    VergleichEintrag neuVe = new VergleichEintrag(formBean.getRech().clone());
	    neuVe.getRech().setLocale(vgl.getLocale());
	    vgl.addToIstBetrieb(neuVe);
	    ActionForward forward = new ActionForward();
			forward.setPath(getUmstellungsPlanerOverviewPath());
	    return forward;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("zielbetrieb")) {
	    formBean.setRealAction(null);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    VergleichEintrag neuVe = new VergleichEintrag(formBean.getRech().clone());
	    neuVe.getRech().setLocale(vgl.getLocale());
	    vgl.addToZielBetrieb(neuVe);
	    ActionForward forward = new ActionForward();
			forward.setPath(getUmstellungsPlanerOverviewPath());
	    return forward;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("istthg")) {
	    formBean.setRealAction(null);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    VergleichEintrag neuVe = new VergleichEintrag(formBean.getRech().clone());
	    neuVe.getRech().setLocale(vgl.getLocale());
	    vgl.addToIstThg(neuVe);
	    ActionForward forward = new ActionForward();
			forward.setPath(getThgOverviewPath());
	    return forward;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("zielthg")) {
	    formBean.setRealAction(null);
	    vgl.setLastBeitragsBerechnungUri(getDefaultForward() + ".html");
	    VergleichEintrag neuVe = new VergleichEintrag(formBean.getRech().clone());
	    neuVe.getRech().setLocale(vgl.getLocale());
	    vgl.addToZielThg(neuVe);
	    ActionForward forward = new ActionForward();
			forward.setPath(getThgOverviewPath());
	    return forward;
		}
    
		// The response is reset before each download is written, so content buffered earlier in
		// this request is discarded.
		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("savelocal")) {
	    response.reset();
	    createPersistenceFile(response, formBean.getRech());
	    formBean.setRealAction(null);
	    return null;
		}

		// Replaces the calculation with a fresh default one and shows the procedure page again.
		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("settodefault")) {
	    response.reset();
	    formBean.setRech(getNewBerech(vgl, formBean));
	    formBean.getRech().setLocale(vgl.getLocale());
	    formBean.setRealAction(null);
	    return mapping.findForward(getDefaultForward());
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("pdffo")) {
	    response.reset();
	    createReportByXslFo(request, response);
	    formBean.setRealAction(null);
	    return null;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("pdfthg")) {
	    response.reset();
	    createThgReportByXslFo(request, response);
	    formBean.setRealAction(null);
	    return null;
		}

		if (formBean.getRealAction() != null && formBean.getRealAction().equalsIgnoreCase("verfahrenexcelexport")) {
	    response.reset();
      createExcelExport(formBean.getRech(), request, response);
	    formBean.setRealAction(null);
	    return null;
		}

		// With no realAction, or one that matches no branch, the procedure's own page is shown.
		return mapping.findForward(getDefaultForward());
  }

  /**
   * Writes one sheet with one row per export entry: label in column 0, unit in column 1 and the
   * value in column 2. The value is taken as the Double if set, else the Integer, else the String,
   * else the cell is left out. For example, an entry with doubleValue 12.5 on row 0 gives a
   * numeric 12.5 in its third cell. Errors are logged and false is returned.
   */
  protected boolean createExcelExport(DeckBeitragBerech<?> rechner, HttpServletRequest request, HttpServletResponse response) {
    try { 
      boolean isIe = false;
      if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").contains("MSIE"))
        isIe = true;
      response.reset();
      response.setContentType("application/msexcel");
      if (isIe) 
        response.setHeader("Content-Disposition", "attachment;filename=Verfahren.xlsx");
      else 
        response.setHeader("Content-Disposition", "inline;filename=Verfahren.xlsx");
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setHeader("X-Content-Type-Options", "nosniff");
      response.setHeader("Content-Location", "verfahren.xlsx");
      response.setDateHeader("Expires", 0);
      OutputStream out = response.getOutputStream();
      PoiWorkbook poiWorkbook = new PoiWorkbook();
      List<ExcelExportModel> excelExportModel = rechner.getVerfahrenExcelExport();
      SheetModel s = poiWorkbook.createSheet("Milchkuhhaltung");
      int zeile=0;    
      for (ExcelExportModel m: excelExportModel) {
        s.addCell(0, zeile, m.getBezeichnung(), false);
        s.addCell(1, zeile, m.getEinheit(), false);
        if (m.getDoubleValue() != null)
          s.addCell(2, zeile, m.getDoubleValue(), false);
        else if (m.getIntegerValue() != null)
          s.addCell(2, zeile, m.getIntegerValue(), false);
        else if (m.getStringValue() != null)
          s.addCell(2, zeile, m.getStringValue(), false);

        zeile++;
      }

      // The sheet models are populated into the workbook before it is written, and the workbook is
      // closed after writing.
      poiWorkbook.populateAllSheets();
      poiWorkbook.getWorkbook().write(out);
      poiWorkbook.getWorkbook().close();
      response.flushBuffer();

    } catch (IOException e) {
      LOGGER.error(e.getMessage(), e);
      return false;
    } catch (Exception e) {
      LOGGER.error(e.getMessage(), e);
      return false;
    }
    return true;
  }

}
