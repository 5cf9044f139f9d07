/*
 * A raw-typed SimpleFileVisitor whose file and directory callbacks check that their path and
 * attributes are non-null and then end the walk with an exception. A Files.walkFileTree call using
 * it stops at the first entry it reaches, a directory or a file, and the exception propagates out
 * of the walk.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class FileTreeVisitor extends SimpleFileVisitor {
    @Override // java.nio.file.SimpleFileVisitor, java.nio.file.FileVisitor
    public final FileVisitResult visitFile(Object obj, BasicFileAttributes basicFileAttributes) {
        // Because the visitor is raw-typed, the entry arrives as Object and is cast to Path.
        Path path = (Path) obj;
        Intrinsics.checkNotNullParameter(path, "file");
        Intrinsics.checkNotNullParameter(basicFileAttributes, "attrs");
        // always ends in a NullPointerException
        throw null;
    }

    @Override // java.nio.file.SimpleFileVisitor, java.nio.file.FileVisitor
    public final FileVisitResult preVisitDirectory(Object obj, BasicFileAttributes basicFileAttributes) {
        Path path = (Path) obj;
        Intrinsics.checkNotNullParameter(path, "dir");
        Intrinsics.checkNotNullParameter(basicFileAttributes, "attrs");
        basicFileAttributes.fileKey();
        // always ends in a NullPointerException
        throw null;
    }
}
