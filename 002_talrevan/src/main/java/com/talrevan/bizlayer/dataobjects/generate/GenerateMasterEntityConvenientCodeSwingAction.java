/*
 * Swing action that produces text from
 * DataObjectGeneratorMasterEntityConvenient.generateDataObjectMasterEntityConvenient and shows it
 * through a status dialog. A subclass supplies the table definition, and an IAsyncWorker runs the
 * generator and passes the result to the dialog's controller.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import com.talrevan.gui.DlgStatusWhileAsyncWorking;
import com.talrevan.utils.IAsyncWorker;
import com.talrevan.utils.IAsynchWorkerController;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class GenerateMasterEntityConvenientCodeSwingAction extends AbstractAction 
{

	private static final long serialVersionUID = 1L;

	protected abstract DataObjectGeneratorTableDef getDataObjectGeneratorTableDef();
	
	String strPropKey;
	NullSavePropertyWrapper properties;
	Frame frame;

	protected GenerateMasterEntityConvenientCodeSwingAction(
			String strPropKey, Frame frame,
			NullSavePropertyWrapper properties)
	{
		// Shares its action name and dialog title with two other generate actions; the generator
		// method called in run is what sets it apart.
		super("GenerateDbCodeSwingAction");
		this.strPropKey = strPropKey;
		this.frame = frame;
		this.properties = properties;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		IAsyncWorker worker = new IAsyncWorker()
		{
			IAsynchWorkerController controller;

			@Override
			public String preWork(IAsynchWorkerController controller)
			{
				// run uses the controller saved here, so preWork must come first.
				this.controller = controller;
				return null;
			}

			@Override
			public void postWork(IAsynchWorkerController controller)
			{
			}
			
			@Override
			public void run()
			{
				// The definition comes from the subclass on each run, so changes made before the
				// action fires are picked up.
				String code=DataObjectGeneratorMasterEntityConvenient.generateDataObjectMasterEntityConvenient(getDataObjectGeneratorTableDef());
				controller.showMessage(code);
				controller.harkenWorkHasFinished();
			}
		};
		DlgStatusWhileAsyncWorking dlg2 = new DlgStatusWhileAsyncWorking(
				frame,
				"Code für Tabelle erzeugen", true, worker,
				properties, strPropKey);
		dlg2.startWorking();
	}

}
