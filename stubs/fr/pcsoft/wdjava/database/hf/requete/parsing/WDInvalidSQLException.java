// Stand-in for the 4GL runtime: a query tree that cannot be turned into SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
}
