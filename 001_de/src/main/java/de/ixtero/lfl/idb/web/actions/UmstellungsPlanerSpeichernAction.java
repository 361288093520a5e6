/*
 * Struts action for the conversion planner that either saves the current planner state as an XML
 * download or loads a previously saved file back into one side of it. When neither upload slot
 * holds a file, the request's realAction chooses between writing the UmstellBean through
 * XMLEncoder, rendering a PDF report, or forwarding to the planner page. When a file was uploaded,
 * its text is decoded with XMLDecoder into a fresh UmstellBean, whose entries are adjusted and
 * then handed to the form's bean as the Ist or Ziel side. Both upload slots are cleared
 * afterwards.
 */
package de.ixtero.lfl.idb.web.actions;

import com.talrevan.utils.DateHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.UmstellBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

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

public class UmstellungsPlanerSpeichernAction extends BaseVergleichAction
{


	public UmstellungsPlanerSpeichernAction()
	{
	}


	/**
	 * Returns true only when an Ist upload exists and carries a non-empty file name, so a form
	 * part with an empty name counts as no upload.
	 */
	private boolean isIstFileUploaded(VergleichBean vgl)
	{
		if (vgl.getUmstellBean().getUploadedIstFile() != null
				&& vgl.getUmstellBean().getUploadedIstFile().getFileName() != null
				&& !vgl.getUmstellBean().getUploadedIstFile().getFileName()
						.isEmpty())
		{
			return true;
		}
		return false;
	}


	/**
	 * Same test as isIstFileUploaded, applied to the Ziel upload slot.
	 */
	private boolean isZielFileUploaded(VergleichBean vgl)
	{
		if (vgl.getUmstellBean().getUploadedZielFile() != null
				&& vgl.getUmstellBean().getUploadedZielFile().getFileName() != null
				&& !vgl.getUmstellBean().getUploadedZielFile().getFileName()
						.isEmpty())
		{
			return true;
		}
		return false;
	}


	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		try {
			// UTF-8 is supported on every Java platform, so the checked exception cannot occur and
			// is ignored.
			request.setCharacterEncoding("UTF-8");
		}
		catch (UnsupportedEncodingException e1) {}
		VergleichBean vgl = (VergleichBean) form;
		if (vgl != null) {
			setLocale(request, vgl.getLocale());
		}
		vgl.setUmstellungsplaner(true);


		// An upload takes priority; realAction decides the outcome only when neither slot holds a
		// file.
		if (!isIstFileUploaded(vgl) && !isZielFileUploaded(vgl)) 
		{
		
			if ("saveumstellistlocal".equalsIgnoreCase(vgl.getRealAction())
					|| "saveumstellziellocal".equalsIgnoreCase(vgl.getRealAction())) 
			{
				// Both save actions write the whole UmstellBean; isIst only selects the download
				// file name and extension.
				boolean isIst = "saveumstellistlocal".equalsIgnoreCase(vgl.getRealAction());
	
				// Cleared so the form bean does not carry the save action into the next request.
				vgl.setRealAction(null);
				try {
					// Discards headers and buffered output already set, so the response holds only
					// the XML file.
					response.reset();
					response.setContentType("application/idb");
	
					if (isIst) {
						if (vgl.getUmstellBean().getLokSaveIstFileName() == null) {
							// Without a stored name the default is a prefix, today's date from
							// DateHelper.getToday() and the extension, e.g. UmstellungsplanerIst,
							// then the date, then .umstellist.
							response.setHeader("Content-Disposition",
									"inline;filename=" + "UmstellungsplanerIst"
											+ DateHelper.getToday()
											+ ".umstellist");
						}
						else {
							response.setHeader("Content-Disposition",
									"inline;filename="
											+ vgl.getUmstellBean()
													.getLokSaveIstFileName());
						}
					}
					else {
						if (vgl.getUmstellBean().getLokSaveZielFileName() == null) {
							response.setHeader("Content-Disposition",
									"inline;filename="
											+ "UmstellungsplanerZiel"
											+ DateHelper.getToday()
											+ ".umstellziel");
						}
						else {
							response.setHeader("Content-Disposition",
									"inline;filename="
											+ vgl.getUmstellBean()
													.getLokSaveZielFileName());
						}
	
					}
	
					OutputStream out = response.getOutputStream();
	
					XMLEncoder encoder = new XMLEncoder(out);
	
					DeckBeitragParamIn.addPersistenceDelegatesToXmlEncoder(encoder);
					// Tells XMLEncoder to recreate each DeckBeitragBerech by passing its param
					// property to a constructor, instead of a no-argument constructor followed by
					// setters.
					encoder.setPersistenceDelegate(
							DeckBeitragBerech.class,
							new DefaultPersistenceDelegate(
									new String[] { "param" }));
	
					// Registers the same constructor-based delegate for the calculation class of
					// every Verfahren value.
					for (Verfahren vf : Verfahren.values()) {
						encoder.setPersistenceDelegate(vf.getBerechClass(),
								new DefaultPersistenceDelegate(
										new String[] { "param" }));
					}
					// Each VergleichEintrag is likewise rebuilt from its rech property.
					encoder.setPersistenceDelegate(VergleichEintrag.class,
							new DefaultPersistenceDelegate(
									new String[] { "rech" }));
	
					// Both lists are prepared because both end up in the written UmstellBean.
					for (VergleichEintrag ve : vgl.getUmstellBean()
							.getListIstBetrieb()) 
					{
						ve.getRech().getParam()
								.preparePropertyDescriptorsForSave();
					}
					for (VergleichEintrag ve : vgl.getUmstellBean()
							.getListZielBetrieb()) 
					{
						ve.getRech().getParam()
								.preparePropertyDescriptorsForSave();
					}
	
					// the uploaded files are not written into the saved file
					try {
						// Introspector caches BeanInfo per class, so marking these descriptors
						// transient here also affects the encoder's own introspection and leaves
						// the upload properties out of the file.
						BeanInfo info = Introspector.getBeanInfo(vgl.getUmstellBean()
								.getClass());
						PropertyDescriptor[] propertyDescriptors = info.getPropertyDescriptors();
						for (int i = 0; i < propertyDescriptors.length; i++) {
							PropertyDescriptor pd = propertyDescriptors[i];
							if (pd.getName().equals("uploadedIstFile")) {
								pd.setValue("transient", Boolean.TRUE);
							}
							if (pd.getName().equals("uploadedZielFile")) {
								pd.setValue("transient", Boolean.TRUE);
							}
							
						}
					}
					catch (IntrospectionException e1) {
						e1.printStackTrace();
					}
	
	
					// Encoding errors are only printed and the encoder continues, so a failing
					// property is missing from the file rather than stopping the download.
					encoder.setExceptionListener(new ExceptionListener() {
						@Override
						public void exceptionThrown(Exception e)
						{
							e.printStackTrace();
						}
	
					});
					encoder.writeObject(vgl.getUmstellBean());
					// close writes the closing XML elements and must come before out.flush.
					encoder.close();
	
					out.flush();
	
				}
				catch (Exception e1) {
					e1.printStackTrace();
				}
	
				vgl.setUploadedFile(null);
				// Returning null tells Struts the response is complete and no forward follows.
				return null;
			}
	
	
			if ((vgl.getRealAction() != null)
					&& vgl.getRealAction().equalsIgnoreCase("pdffo")) 
			{
				response.reset();
				vgl.setRealAction(null);
				// isCanMakePdf always returns true in this action, so the report is always created
				// here.
				if (isCanMakePdf(vgl)) {
					createReportByXslFo(request, response);
				}
				vgl.setRealAction(null);
				return null;
			}
	
	
			return mapping.findForward("umstellungsplanerspeichern");
		}
		
		// When both slots hold files, the Ist file wins and the Ziel file is discarded unread.
		boolean isIst = isIstFileUploaded(vgl);
		

		try {
			InputStream inputStream;
			if (isIst) {
				inputStream = vgl.getUmstellBean().getUploadedIstFile().getInputStream();
			}
			else {
				inputStream = vgl.getUmstellBean().getUploadedZielFile().getInputStream();
			}
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			BufferedReader reader = new BufferedReader(inputStreamReader);

			// Lines are joined without separators, so line breaks in the file are dropped before
			// decoding.
			String line = reader.readLine();
			StringBuilder sb = new StringBuilder();
			while (line != null) {
				sb.append(line);
				line = reader.readLine();
			}

			ByteArrayInputStream byteStream = new ByteArrayInputStream(sb
					.toString().getBytes());


			XMLDecoder decoder = new XMLDecoder(DeckBeitragParamIn.checkXmlForDecoder(byteStream));
			// A file whose root object is not an UmstellBean fails this cast and lands in the
			// catch below.
			UmstellBean umstellBean = (UmstellBean) decoder.readObject();
			decoder.close();

			// Only the value 1 replaces constants in the loaded parameters with defaults; any
			// other value keeps the loaded ones.
			if (vgl.getReplaceConstantsAfterLoad().intValue() == 1) {
				for (VergleichEintrag ve : umstellBean.getListIstBetrieb()) {
					ManagerVerfahren.replaceConstantsInParamWithDefaults(ve
							.getRech().getParam());
				}
				for (VergleichEintrag ve : umstellBean.getListZielBetrieb()) {
					ManagerVerfahren.replaceConstantsInParamWithDefaults(ve
							.getRech().getParam());
				}
			}

			// Calculators rebuilt from the file are given the locale of the current form.
			for (VergleichEintrag ve : umstellBean.getListIstBetrieb()) {
				ve.getRech().setLocale(vgl.getLocale());
			}
			for (VergleichEintrag ve : umstellBean.getListZielBetrieb()) {
				ve.getRech().setLocale(vgl.getLocale());
			}	

			inputStream.close();

			// becomeIst or becomeZiel is the last step of the try, so any earlier failure leaves
			// the form's bean unchanged.
			if (isIst) {
				vgl.getUmstellBean().becomeIst(umstellBean);
			}
			else {
				vgl.getUmstellBean().becomeZiel(umstellBean);
			}

		}
		catch (Exception e) {
			// Any failure, from reading, parsing or casting, records the same message for the side
			// being loaded.
			if (isIst) {
				vgl.getUmstellBean().setFehlerLastIstEinlesen(
						"Ihre Datei ist veraltet oder in einem falschen Format und kann nicht mehr "
								+ "in die aktuelle Version eingelesen werden.");
			}
			else {
				vgl.getUmstellBean().setFehlerLastZielEinlesen(
						"Ihre Datei ist veraltet oder in einem falschen Format und kann nicht mehr "
								+ "in die aktuelle Version eingelesen werden.");
			}
		}


		// Clearing both slots makes the next submit without a new file take the save or forward
		// branch.
		vgl.getUmstellBean().setUploadedIstFile(null);
		vgl.getUmstellBean().setUploadedZielFile(null);

		return mapping.findForward("umstellungsplanerspeichern");
	}


	/**
	 * Lower-case name used by the base action.
	 */
	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanerspeichern";
	}


	/**
	 * Upper-case name used by the base action.
	 */
	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerDruck";
	}


	/**
	 * This action always permits PDF generation.
	 */
	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}


}
