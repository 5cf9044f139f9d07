/*
 * Wraps another Appendable and writes to it one character at a time, inserting the indent before
 * the first character of each line.
 */
package welderex.hub;

import java.io.IOException;

/**
 * 在每一行开头加两个空格缩进的 {@link Appendable}。
 */
public final class IndentingAppendable implements Appendable
{
    public final Appendable target;
    /**
     * Starts true so the first character is indented, and becomes true again after each '\n'. The
     * indent is written lazily: "a\nb" becomes "  a\n  b", and a trailing newline leaves no
     * dangling spaces.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable target)
    {
        this.target = target;
    }

    @Override
    public Appendable append(CharSequence csq) throws IOException
    {
        // Null is treated as an empty sequence, so nothing is written.
        if (csq == null) csq = "";
        return append(csq, 0, csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) throws IOException
    {
        if (csq == null) csq = "";
        for (int i = start; i < end; i++)
        {
            append(csq.charAt(i));
        }
        return this;
    }

    @Override
    public Appendable append(char c) throws IOException
    {
        if (atLineStart)
        {
            atLineStart = false;
            target.append("  ");
        }
        // Only '\n' arms the indent for the next character; an empty line still gets the two
        // spaces before its newline.
        atLineStart = (c == '\n');
        target.append(c);
        return this;
    }
}
