package de.ixtero.lfl.idb.api.berech.interfaces;

/**
 * Interface für VKs, die Multi-Ingredienz-Saatgut-Mischungen erlauben
 */
public interface IMultiSaatgutBerech
{

}
