/*
 * Struts action that loads a ThgBetriebBean from an uploaded XML file, offers the form's
 * ThgBetriebBean as an XML download, or renders a PDF report. execute handles exactly one case per
 * request. A pending Ist or Ziel upload is decoded with XMLDecoder and handed to becomeIst or
 * becomeZiel. The realAction values savethgbetriebistlocal and savethgbetriebziellocal write the
 * bean straight into the response through an XMLEncoder. pdffo calls createReportByXslFo, and any
 * other request just forwards to thgbetriebspeichern.
 */
package de.ixtero.lfl.idb.web.actions;

import com.talrevan.utils.DateHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.beans.BeanInfo;
import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebSpeichernAction extends BaseVergleichAction
{
	/**
	 * An upload object whose file name is null or empty counts as no upload, so a submitted form
	 * with an empty file field falls through to the other branches.
	 */
	private boolean isIstFileUploaded(VergleichBean vgl)
	{
		if (vgl.getThgBetriebBean().getUploadedIstFile() != null && vgl.getThgBetriebBean().getUploadedIstFile().getFileName() != null && vgl.getThgBetriebBean().getUploadedIstFile().getFileName().length() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private boolean isZielFileUploaded(VergleichBean vgl)
	{
		if (vgl.getThgBetriebBean().getUploadedZielFile() != null && vgl.getThgBetriebBean().getUploadedZielFile().getFileName() != null && vgl.getThgBetriebBean().getUploadedZielFile().getFileName().length() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		// The encoding has to be set before any request parameter is read. The exception is
		// ignored because every Java platform supports UTF-8.
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e1) {}

		VergleichBean vgl = (VergleichBean) form;

		if (vgl!=null) {
			setLocale(request, vgl.getLocale());
		}

		vgl.setUmstellungsplaner(false);
		vgl.setThgRechner(true);

		// This branch is checked before realAction, so a pending upload takes priority over save
		// and PDF requests.
		if (isIstFileUploaded(vgl) || isZielFileUploaded(vgl))
		{

			// If both files were uploaded, the Ist file is loaded and the Ziel file is dropped by
			// the clearing below.
			boolean isIst = isIstFileUploaded(vgl);

			try
			{
				InputStream inputStream;

				if (isIst)
					inputStream = vgl.getThgBetriebBean().getUploadedIstFile().getInputStream();
				else
					inputStream = vgl.getThgBetriebBean().getUploadedZielFile().getInputStream();
				// The file is read with the platform default charset and its lines are
				// concatenated without separators, so line breaks inside text values are lost
				// before decoding.
				InputStreamReader reader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(reader);
				String line = bufferedReader.readLine();

				StringBuilder sb = new StringBuilder();
				while (line != null)
				{
					sb.append(line);
					line = bufferedReader.readLine();
				}

				ByteArrayInputStream byteStream = new ByteArrayInputStream(sb.toString().getBytes());
				XMLDecoder decoder = new XMLDecoder(DeckBeitragParamIn.checkXmlForDecoder(byteStream));

				// A file holding another root type fails this cast, and the catch below turns that
				// into the error message.
				ThgBetriebBean thgbetriebBean = (ThgBetriebBean) decoder.readObject();
				decoder.close();

				// When the form requests it (value 1), constants in every loaded parameter set of
				// both lists are reset to defaults.
				if (vgl.getReplaceConstantsAfterLoad() == 1)
				{
					for (VergleichEintrag ve : thgbetriebBean.getListIstBetrieb())
					{
						ManagerVerfahren.replaceConstantsInParamWithDefaults(ve.getRech().getParam());
					}
					for (VergleichEintrag ve : thgbetriebBean.getListZielBetrieb())
					{
						ManagerVerfahren.replaceConstantsInParamWithDefaults(ve.getRech().getParam());
					}
				}

				// Loaded calculators take the locale of the current form rather than whatever was
				// stored in the file.
				for (VergleichEintrag ve : thgbetriebBean.getListIstBetrieb())
				{
					ve.getRech().setLocale(vgl.getLocale());
				}
				for (VergleichEintrag ve : thgbetriebBean.getListZielBetrieb())
				{
					ve.getRech().setLocale(vgl.getLocale());
				}


				inputStream.close();

				// The decoded bean is not kept itself; only the side chosen by isIst is merged
				// into the form's bean.
				if (isIst)
					vgl.getThgBetriebBean().becomeIst(thgbetriebBean);
				else
					vgl.getThgBetriebBean().becomeZiel(thgbetriebBean);

				if (isIst)
					vgl.getThgBetriebBean().setErfolgLastIstEinlesen("Laden erfolgreich vollendet.");
				else
					vgl.getThgBetriebBean().setErfolgLastZielEinlesen("Laden erfolgreich vollendet.");

			}
			catch(Exception e1)
			{
				// Any failure, from I/O to decoding to the cast, leaves the form's bean unmerged
				// and only sets this message.
				if (isIst)
					vgl.getThgBetriebBean().setFehlerLastIstEinlesen("Ihre Datei ist veraltet oder in einem falschen Format und kann nicht mehr in die aktuelle Version eingelesen werden.");
				else
					vgl.getThgBetriebBean().setFehlerLastZielEinlesen("Ihre Datei ist veraltet oder in einem falschen Format und kann nicht mehr in die aktuelle Version eingelesen werden.");
			}

			// Both upload fields are cleared so the same file is not loaded again on the next
			// request.
			vgl.getThgBetriebBean().setUploadedIstFile(null);
			vgl.getThgBetriebBean().setUploadedZielFile(null);

			return mapping.findForward("thgbetriebspeichern");

		}
		else if ("savethgbetriebistlocal".equalsIgnoreCase(vgl.getRealAction()) || "savethgbetriebziellocal".equalsIgnoreCase(vgl.getRealAction()))
		{

			// realAction is cleared right away so a repeated submit does not trigger the download
			// again.
			boolean isIst = "savethgbetriebistlocal".equalsIgnoreCase(vgl.getRealAction());
			vgl.setRealAction(null);

			try
			{
				// The reset discards anything already buffered, so the response body holds only
				// the XML document.
				response.reset();

				response.setContentType("application/idb");
				if (isIst)
				{
					if (vgl.getThgBetriebBean().getLokSaveIstFileName() == null)
					{
						// Without a stored name, the file name is built as ThgBetriebIst, then
						// DateHelper.getToday(), then .thgbetriebist.
						response.setHeader("Content-Disposition", "inline;filename=" + "ThgBetriebIst" + DateHelper.getToday() + ".thgbetriebist");
					}
					else
					{
						response.setHeader("Content-Disposition", "inline;filename=" + vgl.getThgBetriebBean().getLokSaveIstFileName());
					}
				}
				else
				{
					if (vgl.getThgBetriebBean().getLokSaveZielFileName() == null)
					{
						response.setHeader("Content-Disposition", "inline;filename=" + "ThgBetriebZiel" + DateHelper.getToday() + ".thgbetriebziel");
					}
					else
					{
						response.setHeader("Content-Disposition", "inline;filename=" + vgl.getThgBetriebBean().getLokSaveZielFileName());
					}
				}

				OutputStream out = response.getOutputStream();

				XMLEncoder encoder = new java.beans.XMLEncoder(out);

				DeckBeitragParamIn.addPersistenceDelegatesToXmlEncoder(encoder);
				// With this delegate the encoder writes each calculator as a constructor call that
				// takes its param property, so on loading, the parameter object is rebuilt through
				// that constructor.
				encoder.setPersistenceDelegate(DeckBeitragBerech.class, new DefaultPersistenceDelegate(new String[] { "param" }));

				for (Verfahren vf : Verfahren.values())
				{
					// Each Verfahren's calculator class gets the same param-based delegate, so
					// entries of any procedure type can be written.
					encoder.setPersistenceDelegate(vf.getBerechClass(), new DefaultPersistenceDelegate(new String[] { "param" }));					
				}

				// VergleichEintrag is likewise rebuilt from its rech property.
				encoder.setPersistenceDelegate(VergleichEintrag.class, new DefaultPersistenceDelegate(new String[] { "rech" }));

				for (VergleichEintrag ve : vgl.getThgBetriebBean().getListIstBetrieb())
				{
					// Every parameter object in both lists is prepared before encoding starts.
					ve.getRech().getParam().preparePropertyDescriptorsForSave();
				}
				for (VergleichEintrag ve : vgl.getThgBetriebBean().getListZielBetrieb())
				{
					ve.getRech().getParam().preparePropertyDescriptorsForSave();
				}

				try
				{
					BeanInfo info;

					// mark the upload fields and the current sub-procedure as transient so they are not saved
					info = Introspector.getBeanInfo(vgl.getThgBetriebBean().getClass());

					// Introspector caches BeanInfo, so setting the transient attribute on these
					// descriptors makes XMLEncoder skip uploadedIstFile, uploadedZielFile and
					// curSubVerfahren when writing.
					PropertyDescriptor[] propertyDescriptors = info.getPropertyDescriptors();
					for (int i = 0; i < propertyDescriptors.length; ++i)
					{
						PropertyDescriptor pd = propertyDescriptors[i];

						if (pd.getName().equals("uploadedIstFile"))
							pd.setValue("transient", Boolean.TRUE);
						if (pd.getName().equals("uploadedZielFile"))
							pd.setValue("transient", Boolean.TRUE);
						if (pd.getName().equals("curSubVerfahren"))
							pd.setValue("transient", Boolean.TRUE);
					}
				}
				catch (IntrospectionException e)
				{
					e.printStackTrace();
				}


				// Errors on single properties are only printed, and encoding goes on with the rest
				// of the bean.
				encoder.setExceptionListener(new ExceptionListener() {
					public void exceptionThrown(Exception e)
					{
						e.printStackTrace();
					}
				});

				encoder.writeObject(vgl.getThgBetriebBean());
				encoder.close();
				out.flush();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			vgl.setUploadedFile(null);
			// The response was written directly, so returning null tells Struts not to forward.
			return null;
		}
		else if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("pdffo"))
		{
			response.reset();

			vgl.setRealAction(null);

			// Because isCanMakePdf always returns true here, pdffo always produces the report.
			if (isCanMakePdf(vgl))
			{
				// Die Methode createReportByXslFo funktioniert nur nach einem response.reset
				// und dieses erfordert wiederum, die Rückgabe der Methode execute auf null zu setzen.
				createReportByXslFo(request, response);
			}

			vgl.setRealAction(null);
			return null;

		}
		else
		{
			// Requests without an upload or a known realAction simply show the page again.
			return mapping.findForward("thgbetriebspeichern");
		}
	}

	@Override
	protected String getLowerCaseName()
	{
		return "thgbetriebspeichern";
	}

	@Override
	protected String getUpperCaseName()
	{
		return "ThgBetriebSpeichern";
	}

	/**
	 * This action places no precondition on PDF creation.
	 */
	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}


}
