/*
 * Swing action that generates the source of a sub-entity collection class and shows it through a
 * status dialog. A subclass supplies the table definition. actionPerformed wraps the generation in
 * an IAsyncWorker and passes it to DlgStatusWhileAsyncWorking, together with the frame, the
 * properties and the property key.
 */
package com.talrevan.bizlayer.dataobjects.generate;

import com.talrevan.gui.DlgStatusWhileAsyncWorking;
import com.talrevan.utils.IAsyncWorker;
import com.talrevan.utils.IAsynchWorkerController;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class GenerateCollectionSubentityConvenientCodeSwingAction extends AbstractAction 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Called from the worker's run, so the definition is fetched again each time the action fires.
	 */
	protected abstract DataObjectGeneratorTableDef getDataObjectGeneratorTableDef();
	
	String strPropKey;
	NullSavePropertyWrapper properties;
	Frame frame;

	protected GenerateCollectionSubentityConvenientCodeSwingAction(
			String strPropKey, Frame frame,
			NullSavePropertyWrapper properties)
	{
		super("GenerateCollectionSubentityConvenientCodeSwingAction");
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
				// run uses the controller stored here, so it depends on preWork being called
				// before it.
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
				String code=DataObjectGeneratorCollectionSubentityConvenient.generateDataObjectSubentityConvenientConvenient(getDataObjectGeneratorTableDef());
				controller.showMessage(code);
				controller.harkenWorkHasFinished();
			}
		};
		// The properties wrapper and strPropKey are passed straight to the dialog; this class does
		// not read them itself.
		DlgStatusWhileAsyncWorking dlg2 = new DlgStatusWhileAsyncWorking(
				frame,
				"Code für Collection erzeugen", true, worker,
				properties, strPropKey);
		dlg2.startWorking();
	}

}
