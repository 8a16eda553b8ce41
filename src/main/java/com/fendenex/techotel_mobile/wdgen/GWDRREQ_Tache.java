/*
 * Describes a stored select that reads thirteen fields of the Tache file for one control, sorted
 * by Ordre. getCodeSQLOriginal gives the query as SQL text, and initArbre rebuilds it as a tree.
 * The tree has a Select list of fields, a From on Tache, a Where comparing IDControle with the
 * pIDControle parameter, an OrderBy and a Limit, added to the request in that order. No state is
 * kept between calls, and the file lookups answer only for index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* ATTENTION ! Cette classe est partiellement générée automatiquement<br>
* par l'IDE WinDev. Il est donc déconseillé de la modifier. 
*
* Cette classe décrit la requête stockée "REQ_Tache".<br> 
* La requête "REQ_Tache" est décrite 
* par le code SQL suivant : 
* <pre>
* 	SELECT 
* {Tache.IDTache},
* {Tache.Libelle},
* {Tache.ValeurMin},
* {Tache.ValeurMax},
* {Tache.Ordre},
* {Tache.TypeChamps},
* {Tache.ValeursPossible},
* {Tache.IDControle},
* {Tache.IDEquipement},
* {Tache.GroupeTache},
* {Tache.NbrDecimale},
* {Tache.SansAlerte},
* {Tache.IDEmplacement}
* FROM 
* ({Tache}) 
* WHERE 
* {Tache.IDControle} ={pIDControle}
* ORDER BY 
* "Ordre"
* </pre>
*/
public class GWDRREQ_Tache extends WDDescRequeteWDR {

	/**
	* Constructeur par défaut.<br>
	* Ne fait aucune opération.
	*/
	public GWDRREQ_Tache() {
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique() {
		return "REQ_Tache";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal() {
		// Each field is aliased to its own name and the single placeholder is numbered #0. With
		// pIDControle 12 the query returns only Tache rows whose IDControle is 12, lowest Ordre
		// first.
		return " SELECT  Tache.IDTache AS IDTache,	 Tache.Libelle AS Libelle,	 Tache.ValeurMin AS ValeurMin,	 Tache.ValeurMax AS ValeurMax,	 Tache.Ordre AS Ordre,	 Tache.TypeChamps AS TypeChamps,	 Tache.ValeursPossible AS ValeursPossible,	 Tache.IDControle AS IDControle,	 Tache.IDEquipement AS IDEquipement,	 Tache.GroupeTache AS GroupeTache,	 Tache.NbrDecimale AS NbrDecimale,	 Tache.SansAlerte AS SansAlerte,	 Tache.IDEmplacement AS IDEmplacement  FROM  Tache  WHERE   Tache.IDControle = {pIDControle#0}  ORDER BY  Ordre ASC";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Fields are added to the Select list in the same order as in the SQL text. That order
		// gives Ordre the zero-based position 4, the same number the OrderBy clause below records
		// in its INDEX_RUB option.
		Select varSelect = new Select();
		varSelect.setType(1);
			// Select entries use bare field names, with the file given separately through
			// setNomFichier and setAliasFichier, while the Where entry below uses the
			// file-qualified name.
			Rubrique rub_IDTache = new Rubrique();
			rub_IDTache.setNom("IDTache");
			rub_IDTache.setAlias("IDTache");
			rub_IDTache.setNomFichier("Tache");
			rub_IDTache.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_IDTache);
			Rubrique rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("Tache");
			rub_Libelle.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_Libelle);
			Rubrique rub_ValeurMin = new Rubrique();
			rub_ValeurMin.setNom("ValeurMin");
			rub_ValeurMin.setAlias("ValeurMin");
			rub_ValeurMin.setNomFichier("Tache");
			rub_ValeurMin.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_ValeurMin);
			Rubrique rub_ValeurMax = new Rubrique();
			rub_ValeurMax.setNom("ValeurMax");
			rub_ValeurMax.setAlias("ValeurMax");
			rub_ValeurMax.setNomFichier("Tache");
			rub_ValeurMax.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_ValeurMax);
			Rubrique rub_Ordre = new Rubrique();
			rub_Ordre.setNom("Ordre");
			rub_Ordre.setAlias("Ordre");
			rub_Ordre.setNomFichier("Tache");
			rub_Ordre.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_Ordre);
			Rubrique rub_TypeChamps = new Rubrique();
			rub_TypeChamps.setNom("TypeChamps");
			rub_TypeChamps.setAlias("TypeChamps");
			rub_TypeChamps.setNomFichier("Tache");
			rub_TypeChamps.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_TypeChamps);
			Rubrique rub_ValeursPossible = new Rubrique();
			rub_ValeursPossible.setNom("ValeursPossible");
			rub_ValeursPossible.setAlias("ValeursPossible");
			rub_ValeursPossible.setNomFichier("Tache");
			rub_ValeursPossible.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_ValeursPossible);
			// IDControle is both returned and filtered on; this entry is the returned column,
			// distinct from the Rubrique built for the Where clause.
			Rubrique rub_IDControle = new Rubrique();
			rub_IDControle.setNom("IDControle");
			rub_IDControle.setAlias("IDControle");
			rub_IDControle.setNomFichier("Tache");
			rub_IDControle.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_IDControle);
			Rubrique rub_IDEquipement = new Rubrique();
			rub_IDEquipement.setNom("IDEquipement");
			rub_IDEquipement.setAlias("IDEquipement");
			rub_IDEquipement.setNomFichier("Tache");
			rub_IDEquipement.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_IDEquipement);
			Rubrique rub_GroupeTache = new Rubrique();
			rub_GroupeTache.setNom("GroupeTache");
			rub_GroupeTache.setAlias("GroupeTache");
			rub_GroupeTache.setNomFichier("Tache");
			rub_GroupeTache.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_GroupeTache);
			Rubrique rub_NbrDecimale = new Rubrique();
			rub_NbrDecimale.setNom("NbrDecimale");
			rub_NbrDecimale.setAlias("NbrDecimale");
			rub_NbrDecimale.setNomFichier("Tache");
			rub_NbrDecimale.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_NbrDecimale);
			Rubrique rub_SansAlerte = new Rubrique();
			rub_SansAlerte.setNom("SansAlerte");
			rub_SansAlerte.setAlias("SansAlerte");
			rub_SansAlerte.setNomFichier("Tache");
			rub_SansAlerte.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_SansAlerte);
			Rubrique rub_IDEmplacement = new Rubrique();
			rub_IDEmplacement.setNom("IDEmplacement");
			rub_IDEmplacement.setAlias("IDEmplacement");
			rub_IDEmplacement.setNomFichier("Tache");
			rub_IDEmplacement.setAliasFichier("Tache");
		varSelect.ajouterElement(rub_IDEmplacement);
		From varFrom = new From();
			Fichier fic_Tache = new Fichier();
			fic_Tache.setNom("Tache");
			fic_Tache.setAlias("Tache");
		varFrom.ajouterElement(fic_Tache);
		// Clauses are attached to the request in SQL order: Select, From, Where, OrderBy, then
		// Limit.
		Requete varReqSelect = new Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			// A single comparison needs no AND node, so the equality expression goes straight into
			// the Where clause.
			Expression exprIDControle = new Expression(9,"=","Tache.IDControle = {pIDControle}");
				Rubrique rubWhereIDControle = new Rubrique();
				rubWhereIDControle.setNom("Tache.IDControle");
				rubWhereIDControle.setAlias("IDControle");
				rubWhereIDControle.setNomFichier("Tache");
				rubWhereIDControle.setAliasFichier("Tache");
			exprIDControle.ajouterElement(rubWhereIDControle);
				Parametre param_pIDControle = new Parametre();
				param_pIDControle.setNom("pIDControle");
			exprIDControle.ajouterElement(param_pIDControle);
			Where varWhere = new Where();
			varWhere.ajouterElement(exprIDControle);
		varReqSelect.ajouterClause(varWhere);
		// The sort field is a separate Rubrique from its Select entry and carries its own options.
		OrderBy varOrderBy = new OrderBy();
			Rubrique rubOrderBy = new Rubrique();
			rubOrderBy.setNom("Ordre");
			rubOrderBy.setAlias("Ordre");
			rubOrderBy.setNomFichier("Tache");
			rubOrderBy.setAliasFichier("Tache");
			// The SQL text sorts on Ordre ascending. INDEX_RUB 4 is Ordre's zero-based position in
			// the Select list (IDTache 0, Libelle 1, ValeurMin 2, ValeurMax 3, Ordre 4), so it no
			// longer matches if the fields above are reordered.
			rubOrderBy.ajouterOption(EWDOptionRequete.TRI,"0");
			rubOrderBy.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		varOrderBy.ajouterElement(rubOrderBy);
		varReqSelect.ajouterClause(varOrderBy);
		// The Limit clause is set with type, record count and offset all 0; the SQL text carries
		// no matching limit.
		Limit varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "Tache";
		}
		// Any index but 0 returns null, since Tache is the only file read.
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "Tache";
		}
		return null;
	}

}
