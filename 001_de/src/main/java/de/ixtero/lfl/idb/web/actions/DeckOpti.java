package de.ixtero.lfl.idb.web.actions;

/**
 * Used while works for optimization of Deckungsbeitrag
 */
class DeckOpti implements Comparable<DeckOpti>
{
    int idx;
    double deckungsBeitrag;
    /** Used for optimization of Deckungsbeitrag */
    double flaeche = 0.0d;
    double explizitMax;

    /**
     * Sorts in descending order of deckungsBeitrag, so the highest contribution comes first. Equal
     * values compare as 0.
     */
    @Override
    public int compareTo(DeckOpti o)
    {
        if (this.deckungsBeitrag == o.deckungsBeitrag)
        {
            return 0;
        }
        else if (this.deckungsBeitrag < o.deckungsBeitrag)
        {
            return 1;
        }
        else
        {
            return -1;
        }
    }
}
