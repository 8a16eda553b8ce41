// Stand-in for the mobile runtime the generated app calls: an image control (its value is the image path; a run clicks it with clic()).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setAnimationInitiale(boolean animation) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setParamImage(int a, int b, boolean c, int d) {}
	public void setSymetrie(int symetrie) {}
	public void setTransparence(int transparence) {}
	public void setZoneClicage(boolean zone) {}
}
