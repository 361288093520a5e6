/*
 * Shared Struts action for comparison pages: execute either forwards to the page named by
 * getLowerCaseName() or, when the form's real action is "pdffo", answers with a PDF instead. For
 * the PDF, createReportByXslFo includes the "<lowercase>fo.html" resource into an in-memory
 * buffer, then feeds that XSL-FO text through an identity transform into Apache FOP, which writes
 * the PDF bytes to the response. Subclasses supply the two names and the PDF condition. On failure
 * the buffered FO is printed with line numbers to standard output.
 */
package de.ixtero.lfl.idb.web.actions;

import com.talrevan.utils.StringHelper;

import de.ixtero.lfl.idb.web.OutputStreamResponseWrapper;
import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Scanner;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class BaseVergleichAction extends Action
{

    /**
     * Basis for the forward name, the FO include path (name + "fo.html") and the Content-Location
     * value.
     */
    protected abstract String getLowerCaseName();

    /**
     * Used only to build the PDF file name in the Content-Disposition header.
     */
    protected abstract String getUpperCaseName();

    /**
     * When false, execute still returns null after resetting the response, so no page is forwarded
     * and the reply stays empty.
     */
    protected abstract boolean isCanMakePdf(VergleichBean vgl);


    /**
     * Returns true once FOP has written the PDF; any exception is printed, the buffered FO dumped
     * and false returned, a value execute does not use.
     */
    protected boolean createReportByXslFo(HttpServletRequest request, HttpServletResponse response)
    {
        // Declared outside the try block so the catch can still hand the captured FO to dumpFo;
        // 65536 is only the starting capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(65536);
        try
        {
            request.setCharacterEncoding("UTF-8");
            // User agents containing "MSIE" get the PDF as an attachment, all others inline.
            boolean isIe = false;
            if (request.getHeader("User-Agent") != null &&
                request.getHeader("User-Agent").contains("MSIE"))
            {
                isIe = true;
            }

            RequestDispatcher rd = request.getRequestDispatcher(getLowerCaseName() +
                                                                "fo.html");
            response.setCharacterEncoding("UTF-8");
            // baos is later read as the FO document, so the included page is expected to write
            // into it through this wrapper rather than into the real response.
            OutputStreamResponseWrapper wrappedResponse =
                new OutputStreamResponseWrapper(response, baos);
            wrappedResponse.setCharacterEncoding("UTF-8");
            rd.include(request, wrappedResponse);

            // Drops headers and buffered content left by the include before the PDF headers are
            // set; the servlet API throws IllegalStateException here if the response is already
            // committed.
            response.reset();
            response.setContentType("application/pdf");
            if (isIe)
            {
                response.setHeader("Content-Disposition",
                                   "attachment;filename=" + getUpperCaseName() + ".pdf");
            }
            else
            {
                response.setHeader("Content-Disposition",
                                   "inline;filename=" + getUpperCaseName() + ".pdf");
            }
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Cache-Control", "no-store");
            response.setHeader("Pragma", "no-cache");
            response.setHeader("X-Content-Type-Options", "nosniff");
            response.setHeader("Content-Location", getLowerCaseName() + ".pdf");
            response.setDateHeader("Expires", 0);


            // Decodes the captured bytes as UTF-8, the encoding set on the wrapper above.
            StringReader xslfo = new StringReader(baos.toString("UTF-8"));

            OutputStream out = response.getOutputStream();
            // Step 3: Construct fop with desired output format
            FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI());
            FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
            Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);

            // Step 4: Setup JAXP using identity transformer
            TransformerFactory factory = TransformerFactory.newInstance();
            // The input is already FO, so no stylesheet is given; the transform only parses the
            // text and streams it as SAX events into FOP's handler.
            Transformer transformer = factory.newTransformer();

            // Step 5: Setup input and output for XSLT transformation
            // Setup input stream
            Source src = new StreamSource(xslfo);

            // Resulting SAX events (the generated FO) must be piped through to FOP
            Result res = new SAXResult(fop.getDefaultHandler());

            // Step 6: Start XSLT transformation and FOP processing
            transformer.transform(src, res);

            // Flush the output buffer
            response.flushBuffer();

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dumpFo(baos);
            return false;
        }
    }

    /**
     * Prints each FO line prefixed by its 1-based number, padded by padStringLeft to width six;
     * errors while dumping are only printed.
     */
    private void dumpFo(ByteArrayOutputStream baos)
    {
        try
        {
            StringReader xslfo = new StringReader(baos.toString("UTF-8"));

            int lineNr = 1;
            Scanner scanner = new Scanner(xslfo);
            while (scanner.hasNextLine())
            {
                String line = scanner.nextLine();
                System.out.println(StringHelper.padStringLeft("" + lineNr, 6, ' ') + " " + line);
                lineNr++;
            }
            scanner.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Sets UTF-8 and the bean's locale, then either renders the PDF and returns null or forwards
     * by getLowerCaseName().
     */
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    {
        VergleichBean vgl = (VergleichBean)form;

        try
        {
            // UTF-8 is always supported by the Java platform, so the empty catch is never reached.
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // do nothing
        }
        // The form must not be null here, since getLocale() is called on it unconditionally.
        this.setLocale(request, vgl.getLocale());

        // The check ignores case, so "PDFFO" also selects the PDF path.
        if (vgl.getRealAction() != null &&
            vgl.getRealAction().equalsIgnoreCase("pdffo"))
        {
            response.reset();
            // Cleared so a later request with this bean does not enter the PDF path again unless
            // realAction is set anew.
            vgl.setRealAction(null);

            if (isCanMakePdf(vgl))
            {
                createReportByXslFo(request, response);
            }
            vgl.setRealAction(null);
            // Null tells Struts the response has been handled, so no forward is processed.
            return null;
        }
        else
        {
            return (mapping.findForward(getLowerCaseName()));
        }
    }
}
