// Shrunk library class: only the type of an unused MainActivity field.
package p6;

public final class e_2
{
}
