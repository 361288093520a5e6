/*
 * Field-bean variant of the grain calculation GetreideBerech. It adds a fixed HTML text on
 * nitrogen fixation and switches both Loehr display options on by returning true.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.AckerbohneParamIn;

public class AckerbohneBerech extends GetreideBerech<AckerbohneParamIn> {
  protected static final long serialVersionUID = 1L;


  public AckerbohneBerech(final AckerbohneParamIn paramIn) {
    super(paramIn);
    // Sets the inherited param field to the same input object that was just passed to the super
    // constructor.
    param = paramIn;
  }

  @Override
  public AckerbohneBerech createNew(AckerbohneParamIn paramIn) {
    return new AckerbohneBerech(paramIn);
  }

  @Override
  public String getStickstoffLieferungDetailText() {
    return "N-Fixierung von Ackerbohnen bei intensiver Wirtschaftsweise: 5.0 kg/dt<br />\n"
        + "(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
  }

  @Override
  public boolean isCanShowLoehr() {
    return true;
  }

  @Override
  public boolean isShowLoehrPunkt6() {
    return true;
  }

}
