/*
 * Loads SQL scripts from the classpath once, at construction, and runs them on a given connection
 * each time the action fires. The constructor joins all scripts into the shared sql field, and
 * actionPerformed hands that text to an anonymous worker that a status dialog drives. The worker
 * checks in preWork that some script text was loaded, then run executes it and shows each returned
 * message, or a success note when none come back.
 */
package com.talrevan.sql;

import com.talrevan.gui.DlgStatusWhileAsyncWorking;
import com.talrevan.utils.FileHelper;
import com.talrevan.utils.IAsyncWorker;
import com.talrevan.utils.IAsynchWorkerController;
import com.talrevan.utils.NullSavePropertyWrapper;
import com.talrevan.utils.StringHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.sql.Connection;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;

public class ExecuteDbScriptsSwingAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	 String strPropKey;
	 NullSavePropertyWrapper properties;
	 Frame frame;
	 /**
	  * Holds the text of all scripts joined in the order of scriptPathes; it starts empty so that
	  * a failed load can be detected later.
	  */
	 String sql;
	 Connection conn;
	 
	 
	 public ExecuteDbScriptsSwingAction(String strPropKey, Frame frame, NullSavePropertyWrapper properties, String[] scriptPathes, Connection conn)
	 {
		 super("ExecuteDbScriptsSwingAction");
		 
		 this.strPropKey = strPropKey;
		 this.frame = frame;
		 this.properties = properties;
		 this.conn = conn;
		 this.sql = "";
		 
    	 ClassLoader cl = this.getClass().getClassLoader();

         for (String scriptPath : scriptPathes) 
         {
        	 InputStream stream = cl.getResourceAsStream(scriptPath);
        	 
			try 
			{
				// A script that fails to load is logged, shown in a dialog and skipped, while the
				// rest are still appended, so sql may hold only some of the scripts.
				sql += FileHelper.readStreamToString(stream, "--");
			} 
			catch (Exception e) 
			{
				LogManager.getLogger(this.getClass()).error("Skript " + scriptPath + " konnte nicht geladen werden: " + e.getMessage(), e);
				JOptionPane.showMessageDialog(frame, "Skript " + scriptPath + " konnte nicht geladen werden: " + e.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);

			}
         }
	 }
	 
	 
	 @Override
	 public void actionPerformed(ActionEvent e) 
	 {
		 //sql zeug ausführen, ergebnis als message zurückgeben

		 IAsyncWorker worker = new IAsyncWorker() 
		 {
			 IAsynchWorkerController controller;
			 
			@Override
			public String preWork(IAsynchWorkerController controller) 
			{
				this.controller = controller;
				
				// Returns the error text when no script text could be loaded, otherwise null.
				if (StringHelper.isEmpty(sql) == true) 
				{
					return "Die Skripte konnten nicht geladen werden.";
				}
				
				return null;
			}
			
			@Override
			public void postWork(IAsynchWorkerController controller) 
			{

			}
			
			@Override
			public void run() 
			{
				controller.showMessage("Führe Skripten aus...");
				
				// A null list is reported as an error-free run; otherwise each entry is shown as
				// its own message.
				List<String> results = DBHelper.executeScriptOnConn(conn, sql);
				
				if (results != null)
				{
					for (String res: results)
					{
						controller.showMessage(res);
					}
				}
				else
				{
					controller.showMessage("Fehlerfrei durchgelaufen");
				}

				
				//Done, wait for ackn by user.
				controller.harkenWorkHasFinished();
			}
		};
		 
		 DlgStatusWhileAsyncWorking dlg = new DlgStatusWhileAsyncWorking(frame, "Code für Tabelle erzeugen", true, worker, properties, strPropKey);
         dlg.startWorking();
	 }
}
