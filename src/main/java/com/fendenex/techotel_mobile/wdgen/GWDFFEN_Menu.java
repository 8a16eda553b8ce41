/*
 * Builds the main menu as a tree: the window holds one layout, the layout two cells, and each cell
 * one button. creerChamps constructs the whole tree, because each level creates its children in
 * field initialisers; initialiserObjet then walks it top-down, each level setting its own
 * properties, initialising and adding its children, and finishing itself last. The buttons attach
 * to the menu window, not to their cell.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * The main menu. Its layout holds the service-note and discussion cells, whose badge buttons show
 * the number of notes and of unread messages (MAJ_NBNoteService and Maj_NBMsg set them). The
 * badges start hidden and empty.
 */
public class GWDFFEN_Menu extends WDFenetre
{
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	@Override()
	protected void creerChamps()
	{
		// Constructing the layout also constructs both cells and both buttons, but none of them is
		// initialised until initialiserObjet runs.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Menu;
		}
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_Menu");
		super.setTitre("Menu");
		// The layout is fully initialised, cells included, before it is added under DISP_SansNom1
		// and before the window finishes.
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		super.terminerInitialisation();
	}

	/**
	 * The layout's cells are built only after its own properties are set.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * Created along with the layout; initialiserSousObjets initialises it and adds it as the
		 * first cell.
		 */
		public GWDZM_NoteService mWD_ZM_NoteService = new GWDZM_NoteService();
		public GWDZM_Discussion mWD_ZM_Discussion = new GWDZM_Discussion();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_NoteService.initialiserObjet();
			super.ajouterCellule(mWD_ZM_NoteService);
			mWD_ZM_Discussion.initialiserObjet();
			super.ajouterCellule(mWD_ZM_Discussion);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// GWDFFEN_Menu.this reaches the enclosing window through the inner-class chain; the
			// layout registers against it, as the buttons do.
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setNom("DISP_SansNom1");
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDZM_NoteService extends WDCellule
		{
			public GWDBTN_NBNoteService mWD_BTN_NBNoteService = new GWDBTN_NBNoteService();

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_NBNoteService.initialiserObjet();
				super.ajouterChamp(mWD_BTN_NBNoteService);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The cell sets no name or window of its own; it only initialises and adds its
				// button before finishing.
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			class GWDBTN_NBNoteService extends WDBouton
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Attached to the menu window two inner levels up, rather than to the cell
					// that holds it.
					super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
					super.setNom("BTN_NBNoteService");
					super.setLibelle("");
					super.setVisibleInitial(false);
					super.terminerInitialisation();
				}
			}
		}

		class GWDZM_Discussion extends WDCellule
		{
			public GWDBTN_NBMsgNonLu mWD_BTN_NBMsgNonLu = new GWDBTN_NBMsgNonLu();

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_NBMsgNonLu.initialiserObjet();
				super.ajouterChamp(mWD_BTN_NBMsgNonLu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			class GWDBTN_NBMsgNonLu extends WDBouton
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Same window link as the note-service badge, so both badges belong to
					// FEN_Menu.
					super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
					super.setNom("BTN_NBMsgNonLu");
					super.setLibelle("");
					super.setVisibleInitial(false);
					super.terminerInitialisation();
				}
			}
		}
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public GWDFFEN_Menu()
	{
		super();
	}
}
