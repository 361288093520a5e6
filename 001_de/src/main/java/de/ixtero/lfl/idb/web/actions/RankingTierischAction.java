/*
 * Serves the ranked livestock comparison as a page or, with realAction 'pdffo', as a PDF.
 * isCanMakePdf reports whether any of nine animal-category lists carries ranking data. execute
 * sorts the bean by ranking criterion before either output. createReportByXslFo renders the view
 * rankingTierischfo.html into memory and passes that XSL-FO text through an identity transform
 * into Apache FOP, which writes the PDF into the response.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.OutputStreamResponseWrapper;
import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action für den Betriebsindividuellen Vergleich Tierhaltung
 */
public class RankingTierischAction extends BaseVergleichAction {

	@Override
	protected String getLowerCaseName() {
		return "rankingTierisch";
	}

	@Override
	protected String getUpperCaseName() {
		return "RankingTierisch";
	}

	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		// A PDF is possible as soon as one of the nine ranked lists has data; the || chain stops
		// at the first match.
		if ( 
				vgl.isRankingDataAvailable(vgl.getListLegehennenOnlyRanked()) || 
				vgl.isRankingDataAvailable(vgl.getListBullenMastOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListLegehennenNeuOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListSchwMastOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListFerkErzOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListMutterkuhOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListKalbinOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListFresserOnlyRanked()) ||
				vgl.isRankingDataAvailable(vgl.getListMilchKuhOnlyRanked())
		   )
		{
			return true;
		}
		return false;		
	}		

	
	// so geht pdf
	@Override
	protected boolean createReportByXslFo(HttpServletRequest request,
			HttpServletResponse response) {
		try {
			request.setCharacterEncoding("UTF-8");
			// Browsers whose User-Agent contains MSIE receive an attachment disposition and all
			// others inline, both named RankingTierisch.pdf.
			boolean isIe = false;
			if (request.getHeader("User-Agent") != null) {
				if (request.getHeader("User-Agent").contains("MSIE")) {
					isIe = true;
				}
			}
			// aufbereiten
			RequestDispatcher rd = request
					.getRequestDispatcher(this.getLowerCaseName() + "fo.html");
			// Allocate a output writer to write the bytes into
			ByteArrayOutputStream baos = new ByteArrayOutputStream(1024 * 64);
			response.setCharacterEncoding("UTF-8");
			// Through this wrapper the included view writes into baos instead of to the client.
			OutputStreamResponseWrapper wrappedResponse = new OutputStreamResponseWrapper(
					response, baos);
			wrappedResponse.setCharacterEncoding("UTF-8");
			rd.include(request, wrappedResponse);
			// The reset clears whatever the include set on the real response before the PDF
			// content type and cache headers go out.
			response.reset();
			response.setContentType("application/pdf");
			// bei ie anderer filename
			if (isIe) {
				response
						.setHeader("Content-Disposition", "attachment;filename="
								+ this.getUpperCaseName() + ".pdf");
			} else {
				response
						.setHeader("Content-Disposition", "inline;filename="
								+ this.getUpperCaseName() + ".pdf");
			}
			response.setHeader("Cache-Control", "no-cache");
			response.setHeader("Cache-Control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("X-Content-Type-Options", "nosniff");
			response.setHeader("Content-Location", this.getLowerCaseName()
					+ ".pdf");
			// Expires 0 together with the no-cache headers keeps browsers and proxies from serving
			// an older report.
			response.setDateHeader("Expires", 0);
			// Input source
			StringReader xslfo = new StringReader(baos.toString("UTF-8"));
			// Output stream
			OutputStream out = response.getOutputStream();
			// Relative resource paths in the FO resolve against the server process's working
			// directory.
			FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI());
	
		    // Construct fop with desired output format
		    FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
			// FOP writes the generated PDF to the response output stream obtained above.
			Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);
			// Setup XSLT
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer(); // identity transformer
			// Setup input for XSLT transformation
			Source src = new StreamSource(xslfo);
			// Resulting SAX events (the generated FO) must be piped through to FOP
			Result res = new SAXResult(fop.getDefaultHandler());
			// Start XSLT transformation and FOP processing
			transformer.transform(src, res);
			// Flushing commits the PDF bytes to the client before true is returned.
			response.flushBuffer();
			return true;

		} catch (FOPException e) {
			// Each failure yields false, but execute ignores the result and still returns null.
			return false;
		} catch (TransformerException e) {
			return false;
		} catch (ServletException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		VergleichBean vgl = (VergleichBean) form;
		if (vgl != null) {
			this.setLocale(request, vgl.getLocale());
		}
		// Sorting runs on every request before the PDF branch, so both outputs list entries in
		// ranking order.
		vgl.sortByRankingKrit();
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		// realAction is cleared so the bean does not request a PDF again. null tells Struts the
		// response is complete.
		if (vgl.getRealAction() != null
				&& vgl.getRealAction().equalsIgnoreCase("pdffo")) {
			response.reset();
			vgl.setRealAction(null);
			this.createReportByXslFo(request, response);
			vgl.setRealAction(null);
			return null;
		}
		// Otherwise the forward named rankingTierisch shows the sorted ranking.
		return mapping.findForward(this.getLowerCaseName());
	}
}
